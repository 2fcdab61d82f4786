/*
 * Stand-in for the Compose runtime's composable lambda factory under the name the UI code uses:
 * composableLambda wraps a body (a Screen, or a ContentLambda2 for bodies with a receiver) so that
 * it runs in its own group under the key. describe (app code) formats an ICE candidate error line.
 */
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The readable line for an ICE candidate error: the STUN/TURN error code and text, then the
     * servers' details it concerns, e.g. "ICE error 701: STUN host lookup failed (turn:a, alice)".
     */
    public static String describe(int errorCode, String errorText, java.util.List details) {
        StringBuilder line = new StringBuilder("ICE error ").append(errorCode);
        if (errorText != null && !errorText.isEmpty()) {
            line.append(": ").append(errorText);
        }
        if (details != null && !details.isEmpty()) {
            line.append(" (");
            for (int i = 0; i < details.size(); i++) {
                line.append(i == 0 ? "" : ", ").append(details.get(i));
            }
            line.append(')');
        }
        return line.toString();
    }

    /**
     * A composable lambda around the body. This composer runs every body again on each pass, so a
     * fresh wrapper keeps what the body captured current.
     */
    public static SelectionHandleModel composableLambda(int key, Object block, Composer composer) {
        return new SelectionHandleModel(key, true, block);
    }

    /** composableLambda under the name some bodies use. */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** A failed requirement: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Compose's changedToDownIgnoreConsumed: the pointer went down with this change. */
    public static boolean isDown(PointerSample change) {
        return !change.previousPressed && change.pressed;
    }

    /** Compose's changedToUpIgnoreConsumed: the pointer went up with this change. */
    public static boolean isUp(PointerSample change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * How far the change moved (position minus previous position, packed float bits with x high),
     * kept to the locked axis: with an orientation and a lock of 1 (x) or 2 (y), that component
     * is placed on the orientation's axis and the other is 0; otherwise both components stay.
     */
    public static long projectOnAxis(PointerSample change, Axis orientation, AxisLock axisLock) {
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) (change.position & 0xffffffffL)) - Float.intBitsToFloat((int) (change.previousPosition & 0xffffffffL));
        if (orientation != null && (axisLock.axis == 1 || axisLock.axis == 2)) {
            float moved = axisLock.axis == 1 ? dx : dy;
            dx = orientation == Axis.Horizontal ? moved : 0.0f;
            dy = orientation == Axis.Horizontal ? 0.0f : moved;
        }
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }
}
