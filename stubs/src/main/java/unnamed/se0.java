/*
 * Stand-in for CameraX camera-pipe's connection to one camera device: k guards the state, u is the
 * phase, q the opened device (set when the camera reports open), i the scope its work runs in; n
 * closes it.
 */
package unnamed;

public final class se0 {
    public final Object k = new Object();
    public final ts0 i;
    public oe0 u = oe0.PENDING;
    public Object q;

    public se0(ts0 i) {
        this.i = i;
    }

    /** Closes the connection: it drops the device and ends in CLOSED. */
    public void n() {
        synchronized (k) {
            u = oe0.CLOSED;
            q = null;
        }
    }
}
