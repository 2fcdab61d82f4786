/*
 * Stand-in for CameraX's camera error kinds: where a camera error came from.
 */
package unnamed;

public enum ErrorKind {
    /** A Camera2 call threw (for example CameraAccessException from openCamera). */
    CAMERA2_EXCEPTION
}
