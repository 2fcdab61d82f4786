/*
 * The first part of the diagnostics, run in a child scope (kind 0, the only one): on the IO
 * dispatcher it asks the server for its health (GET /api/v1/health) while probing a foreign and a
 * Russian site, and gives a kotlin Pair of the health text and a NetworkStatus.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HealthCheckTask extends SuspendLambda implements Screen {
    static final String FOREIGN_PROBE = "https://www.google.com/generate_204";
    static final String RUSSIAN_PROBE = "https://ya.ru/";
    static final int PROBE_TIMEOUT_MS = 5000;

    public final ApiClient api;
    public final byte kind;
    /** 0 before the check starts, 1 once it runs on the IO dispatcher. */
    public int label;

    public HealthCheckTask(ApiClient api, Continuation completion, byte kind) {
        super(2, completion);
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new HealthCheckTask(api, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultHolder.throwOnFailure(result);
            label = 1;
            return IoDispatcher.run(this::check, this);
        }
        if (label == 1) {
            ResultHolder.throwOnFailure(result);
            return result;
        }
        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine");
        return null;
    }

    /**
     * Blocks until all three answers are in. An error status from the server still counts as
     * reachable; its health text is then the error, for example "HTTP 503 for GET /api/v1/health".
     */
    private Pair<String, NetworkStatus> check() {
        CompletableFuture<Boolean> foreign = CompletableFuture.supplyAsync(() -> reachable(FOREIGN_PROBE));
        CompletableFuture<Boolean> russian = CompletableFuture.supplyAsync(() -> reachable(RUSSIAN_PROBE));
        String health;
        boolean server;
        ServerClient client = api.http;
        if (client == null) {
            health = "no client";
            server = false;
        } else {
            try {
                String body = client.execute("GET", "/api/v1/health", null, false).trim();
                int newline = body.indexOf('\n');
                health = body.isEmpty() ? "ok" : newline >= 0 ? body.substring(0, newline).trim() : body;
                server = true;
            } catch (IOException e) {
                String message = String.valueOf(e.getMessage());
                server = message.startsWith("HTTP ");
                health = server ? message : "unreachable (" + message + ")";
            }
        }
        return new Pair<>(health, new NetworkStatus(foreign.join(), russian.join(), server));
    }

    /** Whether the address answers at all: any HTTP status counts. */
    static boolean reachable(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(PROBE_TIMEOUT_MS);
            connection.setReadTimeout(PROBE_TIMEOUT_MS);
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
