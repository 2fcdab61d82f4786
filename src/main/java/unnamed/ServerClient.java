/*
 * The app's HTTP client for its server's JSON API, for one session: execute sends one request to
 * HostCache's base URL and returns the response body; authorized requests carry the session's
 * token. A status outside 2xx throws the server's refusal (a ValidationException); a failed
 * connection an IOException.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ServerClient {
    public final String token;
    /** The server's base URL; null for HostCache's. */
    public final String server;

    public ServerClient(String token) {
        this(token, null);
    }

    public ServerClient(String token, String server) {
        this.token = token;
        this.server = server;
    }

    /** Blocks until the reply is read; body is JSON text or null for none. */
    public final String execute(String method, String path, String body, boolean authorized) throws IOException {
        if (server == null && HostCache.server == null && HostCache.cachedHost == null && HostCache.defaultHost == null) {
            throw new IOException("no API host");
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url((server != null ? server : HostCache.baseUrl()) + path)
                .header("Accept", "application/json");
        if (authorized) {
            if (token == null) {
                throw new IOException("not signed in");
            }
            request.header("Authorization", "Bearer " + token);
        }
        okhttp3.RequestBody content = body == null ? null
                : okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json; charset=utf-8"));
        if (content == null && okhttp3.internal.http.HttpMethod.requiresRequestBody(method)) {
            content = okhttp3.RequestBody.create(new byte[0], null);
        }
        try (okhttp3.Response response = ApiClient.HTTP.newCall(request.method(method, content).build()).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String retryAfter = response.header("Retry-After");
                throw failure(response.code(), text, retryAfter != null && retryAfter.matches("\\d+") ? Long.parseLong(retryAfter) : 0L);
            }
            return text;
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
