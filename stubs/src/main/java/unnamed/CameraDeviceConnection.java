/*
 * Stand-in for CameraX camera-pipe's connection to one camera device: lock guards the state, phase is
 * the phase, device the opened device (set when the camera reports open), scope the scope its work
 * runs in; close closes it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CameraDeviceConnection {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public CameraConnectionPhase phase = CameraConnectionPhase.PENDING;
    public Object device;

    public CameraDeviceConnection(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Closes the connection: it drops the device and ends in CLOSED. */
    public void close() {
        synchronized (lock) {
            phase = CameraConnectionPhase.CLOSED;
            device = null;
        }
    }
}
