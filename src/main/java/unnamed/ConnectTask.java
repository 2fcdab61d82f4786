/*
 * The job that ConnectionManager launches for the signaling connection: the websocket loop
 * (webSocketLoop) for the manager with the client's session, run in the scope it is launched in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConnectTask implements Screen {
    public final ConnectionManager manager;
    public final ApiClient apiClient;

    public ConnectTask(ConnectionManager manager, ApiClient apiClient, Object completion) {
        this.manager = manager;
        this.apiClient = apiClient;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Function2) WebSocketLoopKt.webSocketLoop(manager, apiClient)).invoke(scope, continuation);
    }
}
