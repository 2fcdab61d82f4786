/*
 * Owns at most one message-socket connection, run by a job launched in the given scope, and
 * exposes connection status as an observable string that starts as "disconnected". launchConnect
 * starts a ConnectTask only when no job is active and the client has a connector. disconnect
 * cancels the job, closes the socket and clears both. onConnectRequest restarts a connection that
 * is already running. isReachable sends only while the state reads "connected" (the websocket
 * loop adds the last ping's time to it, as "connected (12 ms)").
 */
package unnamed;

public final class ConnectionManager {
    public final TaskScope scope;
    public final ConfigSource primaryConfig;
    public final ConfigSource secondaryConfig;
    public UnaryFunction listener;
    public final ObservableValue state;
    public Job2 job;
    public MessageSocket socket;
    /**
     * Volatile so that writes made on one thread are seen by readers on others.
     */
    public volatile boolean connectRequested;
    public volatile boolean connectPending;
    public volatile boolean reconnectPending;
    public volatile boolean shuttingDown;
    public volatile boolean sessionReady;
    public volatile boolean closed;

    /** The messages that arrive on the socket after auth_ok (auth_ok included), for their handlers. */
    public final kotlinx.coroutines.flow.MutableSharedFlow messages =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The open websocket while a session runs on it; null otherwise. */
    private okhttp3.WebSocket webSocket;

    public ConnectionManager(TaskScope scope, ConfigSource primaryConfig, ConfigSource secondaryConfig) {
        this.scope = scope;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.listener = new DefaultListener((byte) 4);
        this.state = FlowUtils.stateOf("disconnected");
    }

    public final void onConnectRequest(ApiClient apiClient) {
        apiClient.getClass();
        // The request is recorded even when nothing restarts; a restart happens only for an active
        // job while not shutting down.
        this.connectRequested = true;
        TaskHandle handle = this.job;
        if (handle != null && handle.isActive() && !this.shuttingDown) {
            // Disconnecting first clears job, so launchConnect does not see an active job and
            // return early.
            disconnect();
            launchConnect(apiClient);
        }
    }

    // Sends the payload while connected; true if the socket accepted it.
    public final boolean isReachable(JsonPayload payload) {
        if (IntParser.startsWith((String) this.state.getValue(), "connected", false)) {
            MessageSocket current = this.socket;
            if (current != null && current.send(payload.toString())) {
                return true;
            }
        }
        return false;
    }

    public final void launchConnect(ApiClient apiClient) {
        apiClient.getClass();
        TaskHandle handle = this.job;
        // && binds tighter than ||, so this returns when an active job exists or when the client
        // has no connector.
        if (handle != null && handle.isActive() || apiClient.connector == null) {
            return;
        }
        ConnectTask task = new ConnectTask(this, apiClient, null);
        // Keeping the job lets later calls detect it and cancel it.
        this.job = CoroutineLauncher.launch(this.scope, null, null, task, 3);
    }

    public final void disconnect() {
        TaskHandle handle = this.job;
        if (handle != null) {
            handle.cancel(null);
        }
        // Cleared even when no job existed, so the manager always ends with no job and no socket.
        this.job = null;
        MessageSocket current = this.socket;
        if (current != null) {
            current.close();
        }
        this.socket = null;
        this.state.setValue("disconnected");
    }

    /** The connection status under the name the websocket loop uses: state. */
    public final ObservableValue getStatus() {
        return state;
    }

    public final okhttp3.WebSocket getWebSocket() {
        return webSocket;
    }

    /** Keeps the loop's websocket, and as socket what isReachable sends on (null when it ends). */
    public final void setWebSocket(okhttp3.WebSocket open) {
        this.webSocket = open;
        this.socket = open == null ? null : new MessageSocket() {
            @Override
            public boolean send(String text) {
                return open.send(text);
            }

            @Override
            public void close() {
                open.close(1000, null);
            }
        };
    }

    /** The account signed in on another device: the listener hears "new_login". */
    public final void onNewLogin() {
        listener.invoke("new_login");
    }

    /** The server ended the session for good: no reconnect, no job. */
    public final void onStopped() {
        this.job = null;
        this.state.setValue("disconnected");
    }
}
