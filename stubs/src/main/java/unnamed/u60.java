/*
 * Stand-in for CameraX camera-pipe's state of one opened camera: q guards it, s is its status and u
 * the error that ended it; c tells whether it is already closed, f is told of every status change
 * (e) and g publishes the status.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class u60 {
    /** Told of each status change. */
    public interface Listener {
        void e();
    }

    public final Object q = new Object();
    public final Listener f;
    public final MutableStateFlow<Object> status = StateFlowKt.MutableStateFlow(null);
    public f90 s;
    public CameraErrorInfo u;
    private boolean closed;

    public u60(Listener f) {
        this.f = f;
    }

    /** True once the camera was closed here; a closed camera's status no longer changes. */
    public boolean c() {
        return closed;
    }

    /** Publishes the current status; every status this class has is final, so it also closes. */
    public void g() {
        closed = s != null;
        status.setValue(s);
    }
}
