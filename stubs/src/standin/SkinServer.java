// A replacement for the player skin server, reached as an HTTP proxy (the client's setting
// minecraft.proxy): a request for .../<name>.png gets that PNG from its skin folder, or 404.
package standin;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SkinServer {
    public final HttpServer server;

    public SkinServer(int port, final File skins) throws Exception {
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.server.createContext("/", (HttpExchange exchange) -> {
            String path = exchange.getRequestURI().getPath();
            File skin = new File(skins, path.substring(path.lastIndexOf('/') + 1));
            if (!path.endsWith(".png") || !skin.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(skin.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
    }

    /** The client's setting minecraft.proxy points here. */
    public String proxy() { return "localhost:" + this.server.getAddress().getPort(); }

    /** Arguments: port (8766) and the skin folder (stubs/skins). */
    public static void main(String[] args) throws Exception {
        SkinServer server = new SkinServer(args.length > 0 ? Integer.parseInt(args[0]) : 8766, new File(args.length > 1 ? args[1] : "stubs/skins"));
        System.out.println("Skin server (proxy) at " + server.proxy());
        Thread.currentThread().join();
    }
}
