/*
 * The app's HTTP client for its server's JSON API, for one session: execute sends one request to
 * https://host/path (the cached API host, else the default one) and returns the response body;
 * authorized requests carry the session's token. A status outside 2xx throws an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ServerClient {
    public final String token;

    public ServerClient(String token) {
        this.token = token;
    }

    /** Blocks until the reply is read; body is JSON text or null for none. */
    public final String execute(String method, String path, String body, boolean authorized) throws IOException {
        String host = HostCache.cachedHost != null ? HostCache.cachedHost : HostCache.defaultHost;
        if (host == null) {
            throw new IOException("no API host");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            if (authorized) {
                if (token == null) {
                    throw new IOException("not signed in");
                }
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream stream = in) {
                    text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            if (!ok) {
                throw new IOException("HTTP " + code + " for " + method + " " + path);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
