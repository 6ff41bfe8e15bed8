// A replacement for the mod's update server: answers every request with the newest release's JSON
// from the file it is given, and keeps the name each request reports (?name=...).
package standin;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UpdateServer {
    public final List<String> reportedNames = new CopyOnWriteArrayList<String>();
    public final HttpServer server;

    public UpdateServer(int port, final File release) throws Exception {
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.server.createContext("/", (HttpExchange exchange) -> {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null && query.startsWith("name=")) {
                this.reportedNames.add(URLDecoder.decode(query.substring(5), "UTF-8"));
                System.out.println("Update server: reported " + this.reportedNames.get(this.reportedNames.size() - 1));
            }
            byte[] body = Files.readAllBytes(release.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
    }

    /** The mod's setting mob_mash.updateServer points here. */
    public String address() { return "http://localhost:" + this.server.getAddress().getPort() + "/"; }

    /** Arguments: port (8765) and the release file (stubs/update/release.json). */
    public static void main(String[] args) throws Exception {
        UpdateServer server = new UpdateServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765, new File(args.length > 1 ? args[1] : "stubs/update/release.json"));
        System.out.println("Update server at " + server.address());
        Thread.currentThread().join();
    }
}
