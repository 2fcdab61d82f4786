/*
 * Stand-in for CameraX camera-pipe's CameraError: a is its code (1 in use, 2 limit exceeded,
 * 3 disabled, 4 device, 5 service, 6 disconnected); CameraErrorNames.nameOf names it.
 */
package unnamed;

public final class CameraErrorInfo {
    public final int a;

    public CameraErrorInfo(int a) {
        this.a = a;
    }
}
