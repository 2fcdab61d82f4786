/*
 * Stand-in for CameraX camera-pipe's camera state as the device reports it: yb0 opened, xb0
 * closing, wb0 closed.
 */
package unnamed;

public abstract class tb0 {
}
