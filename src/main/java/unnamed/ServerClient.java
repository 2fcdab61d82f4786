/*
 * The app's HTTP client for its server's JSON API, for one session: execute sends one request to
 * HostCache's base URL and returns the response body; authorized requests carry the session's
 * token. A status outside 2xx throws the server's refusal (a ValidationException); a failed
 * connection an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ServerClient {
    public final String token;

    public ServerClient(String token) {
        this.token = token;
    }

    /** Blocks until the reply is read; body is JSON text or null for none. */
    public final String execute(String method, String path, String body, boolean authorized) throws IOException {
        if (HostCache.cachedHost == null && HostCache.defaultHost == null) {
            throw new IOException("no API host");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(HostCache.baseUrl() + path).openConnection();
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
                throw failure(code, text, connection.getHeaderFieldLong("Retry-After", 0L));
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    /** The server's refusal: the code of its {"error": code} body, else "network". */
    static ValidationException failure(int status, String body, long retryAfter) {
        String code = "network";
        try {
            JsonElement error = ((JsonObject) Json.Default.parseToJsonElement(body)).get("error");
            if (error instanceof JsonPrimitive && ((JsonPrimitive) error).isString()) {
                code = ((JsonPrimitive) error).getContent();
            }
        } catch (RuntimeException notJson) {
            // A body that is no JSON object leaves the code at "network".
        }
        return new ValidationException(retryAfter, code, status);
    }
}
