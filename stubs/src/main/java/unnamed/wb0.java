/*
 * Stand-in for CameraX camera-pipe's "camera closed" state: i is the error that closed it, null for
 * a normal close.
 */
package unnamed;

public final class wb0 extends tb0 {
    public final CameraErrorInfo i;

    public wb0(CameraErrorInfo i) {
        this.i = i;
    }
}
