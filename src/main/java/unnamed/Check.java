/*
 * Static precondition failures. An instance is a small function picked by kind: kind 12 places a
 * spaced group of children at the start of its free space.
 */
package unnamed;

public class Check implements Screen {
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }

    /** Kind 12: the offset of a group within (free size, layout direction), which is 0, the start. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown function kind " + kind);
        }
        return 0;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An operation this case does not support. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** An argument that is not accepted. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed argument requirement. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A problem worth reporting that does not stop the caller: it is logged as a warning. */
    public static void warn(String message) {
        android.util.Log.w("dozvon", message);
    }
}
