/*
 * Stand-in for CameraX's camera error code value (ERROR_CAMERA_IN_USE, ... as numbers).
 */
package unnamed;

public final class ErrorCode {
    public final int value;

    public ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return CameraErrors.describe(value);
    }
}
