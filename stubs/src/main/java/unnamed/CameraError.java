/*
 * Stand-in for CameraX's camera error report: its kind, its code and the exception behind it.
 */
package unnamed;

public final class CameraError {
    public final ErrorKind kind;
    public final ErrorCode code;
    public final Throwable cause;

    /** defaultsMask is the Kotlin defaults mask of the original constructor; all values are given. */
    public CameraError(ErrorKind kind, ErrorCode code, Throwable cause, int defaultsMask) {
        this.kind = kind;
        this.code = code;
        this.cause = cause;
    }
}
