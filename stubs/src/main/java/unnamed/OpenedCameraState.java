/*
 * Stand-in for CameraX camera-pipe's state of one opened camera: lock guards it, currentStatus is its
 * status and error the error that ended it; isClosed tells whether it is already closed, listener is
 * told of every status change (onStatusChanged) and publishStatus publishes the status.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OpenedCameraState {
    /** Told of each status change. */
    public interface Listener {
        void onStatusChanged();
    }

    public final Object lock = new Object();
    public final Listener listener;
    public final MutableStateFlow<Object> status = StateFlowKt.MutableStateFlow(null);
    public CameraPipeStatus currentStatus;
    public CameraErrorInfo error;
    private boolean closed;

    public OpenedCameraState(Listener listener) {
        this.listener = listener;
    }

    /** True once the camera was closed here; a closed camera's status no longer changes. */
    public boolean isClosed() {
        return closed;
    }

    /** Publishes the current status; every status this class has is final, so it also closes. */
    public void publishStatus() {
        closed = currentStatus != null;
        status.setValue(currentStatus);
    }
}
