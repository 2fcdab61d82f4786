/*
 * The app's client for its server. connector opens the signaling socket; it is null for a client
 * that cannot open one, and then no connection is attempted.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

public final class ApiClient {
    public final MessageSocket.Connector connector;

    /** Sends the JSON API requests; null for a client made without one. */
    public ServerClient http;

    public ApiClient(MessageSocket.Connector connector) {
        this.connector = connector;
    }

    public ApiClient(MessageSocket.Connector connector, ServerClient http) {
        this.connector = connector;
        this.http = http;
    }

    /**
     * Sends one request on the IO dispatcher (body as its JSON text, or none): returns the suspend
     * marker and resumes continuation with the response body, or with the IOException it failed with.
     */
    public final Object call(String method, String path, JsonObject body, boolean authorized, Continuation continuation) {
        ServerClient client = http;
        String text = body != null ? body.toString() : null;
        return IoDispatcher.run(() -> {
            if (client == null) {
                throw new IOException("no HTTP client");
            }
            return client.execute(method, path, text, authorized);
        }, continuation);
    }
}
