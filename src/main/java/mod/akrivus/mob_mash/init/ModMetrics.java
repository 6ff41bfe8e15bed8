package mod.akrivus.mob_mash.init;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Talks to the mod's update server, whose address is the system property mob_mash.updateServer
 * (for example http://localhost:8765/). Without that property no request is made.
 */
public class ModMetrics {
	/**
	 * Fetches the body of a GET request as UTF-8 text. Any failure, an error status included,
	 * is thrown.
	 */
	public static String getOnlineString(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Reports the name to the update server and returns the newest release it answers with, or
	 * null when notifications are off, no server is set, or it cannot be reached.
	 */
	public static Update setMetrics(String name) {
		String server = System.getProperty("mob_mash.updateServer");
		if (!ModConfigs.updateNotifications || server == null || server.isEmpty()) {
			return null;
		}
		try {
			return new Gson().fromJson(getOnlineString(server + "?name=" + URLEncoder.encode(String.valueOf(name), "UTF-8")), Update.class);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The newest release as the update server describes it.
	 */
	public static class Update {
		private String modVersion;
		private List<String> changelogs;
		private String downloadLink;
		private String discordLink;
		private String patreonLink;

		public String getModVersion() { return this.modVersion; }
		public List<String> getChangelogs() { return this.changelogs; }
		public String getDownloadLink() { return this.downloadLink; }
		public String getDiscordLink() { return this.discordLink; }
		public String getPatreonLink() { return this.patreonLink; }
	}
}
