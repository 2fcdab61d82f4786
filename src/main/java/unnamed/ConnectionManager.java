/*
 * Owns at most one message-socket connection, run by a job launched in the given scope, and
 * exposes connection status as an observable string that starts as "disconnected". launchConnect
 * starts a ConnectTask only when no job is active and the client has a connector. disconnect
 * cancels the job, closes the socket and clears both. onConnectRequest restarts a connection that
 * is already running. isReachable sends only while the state reads "connected".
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
        if (IntParser.textEquals((String) this.state.getValue(), "connected", false)) {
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
}
