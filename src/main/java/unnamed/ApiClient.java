/*
 * The app's client for its server, at HostCache's base URL. connector opens the signaling socket;
 * it is null for a client that cannot open one (signed out), and then no connection is attempted.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

public final class ApiClient {
    /** One OkHttp client for the whole app: its sockets and connections are shared. */
    public static final okhttp3.OkHttpClient HTTP = tls(new okhttp3.OkHttpClient.Builder()).build();

    /**
     * TLS from the Conscrypt provider, with its trust manager, when ConscryptPlatform finds a usable
     * Conscrypt; otherwise the builder keeps the platform's TLS.
     */
    static okhttp3.OkHttpClient.Builder tls(okhttp3.OkHttpClient.Builder builder) {
        if (ConscryptPlatform.available) {
            try {
                javax.net.ssl.X509TrustManager trustManager = org.conscrypt.Conscrypt.getDefaultX509TrustManager();
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
                context.init(null, new javax.net.ssl.TrustManager[] {trustManager}, null);
                builder.sslSocketFactory(context.getSocketFactory(), trustManager);
            } catch (java.security.GeneralSecurityException e) {
                ConscryptSupport.logger.info("Conscrypt TLS is not usable: " + e);
            }
        }
        return builder;
    }

    public final okhttp3.WebSocket.Factory connector;
    public final okhttp3.OkHttpClient httpClient = HTTP;
    public final String baseUrl;

    /** Sends the JSON API requests. */
    public ServerClient http;

    public ApiClient(ServerClient http) {
        this.http = http;
        this.baseUrl = http.server != null ? http.server : HostCache.baseUrl();
        this.connector = http.token != null ? HTTP : null;
    }

    /** The signed-in session's token, which the signaling socket authenticates with. */
    public final String sessionToken() {
        return http.token;
    }

    /**
     * call in the form of Kotlin's call with defaults, as the state machines make it: a set bit of
     * mask leaves that argument at its default (bit 2 body: none, bit 3 authorized: true, bit 4
     * options: none, the only value the app passes).
     */
    public static Object request(ApiClient client, String method, String path, JsonObject body, boolean authorized,
            Object options, Continuation continuation, int mask) {
        if (options != null && (mask & 16) == 0) {
            throw new IllegalArgumentException("request options are not supported: " + options);
        }
        return client.call(method, path, (mask & 4) != 0 ? null : body, (mask & 8) != 0 || authorized, continuation);
    }

    /**
     * Sends one request on the IO dispatcher (body as its JSON text, or none): returns the suspend
     * marker and resumes continuation with the response body, or with the IOException it failed with.
     */
    public final Object call(String method, String path, JsonObject body, boolean authorized, Continuation continuation) {
        ServerClient client = http;
        String text = body != null ? body.toString() : null;
        return IoDispatcher.run(() -> {
            return client.execute(method, path, text, authorized);
        }, continuation);
    }
}
