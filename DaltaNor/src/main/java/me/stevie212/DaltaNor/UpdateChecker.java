package me.stevie212.DaltaNor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Asks the marketplace for the newest published version of a resource. The address is a setting:
 * the system property daltanor.update.url, to which the resource id is appended, so a run can
 * point it at a local stand-in; by default it is the marketplace's plain-text version lookup.
 */
public class UpdateChecker {
	public static final String URL_PROPERTY = "daltanor.update.url";
	private static final String DEFAULT_URL = "https://api.spigotmc.org/legacy/update.php?resource=";

	private int resourceId;

	public UpdateChecker(int resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * The first line of the answer, trimmed. Throws IOException when nothing answers within five
	 * seconds, the answer is an error, or it is empty.
	 */
	public String getVersion() throws IOException {
		URL url = new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL) + resourceId);
		URLConnection connection = url.openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
			String line = reader.readLine();
			if (line == null) {
				throw new IOException("No version in the answer from " + url);
			}
			return line.trim();
		}
	}
}
