/*
 * Stand-in for CameraX camera-pipe's "camera opened" state: a is the opened device.
 */
package unnamed;

public final class yb0 extends tb0 {
    public final Object a;

    public yb0(Object a) {
        this.a = a;
    }
}
