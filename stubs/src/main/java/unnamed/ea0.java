/*
 * Stand-in for CameraX camera-pipe's camera-availability event: a is the id of the camera that
 * became available; b formats an id the way the pipe's CameraId prints it.
 */
package unnamed;

public final class ea0 {
    public final String a;

    public ea0(String a) {
        this.a = a;
    }

    public static String b(String id) {
        return "CameraId(value=" + id + ")";
    }
}
