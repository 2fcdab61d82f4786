/*
 * The marker flow operators keep in a slot that holds no value yet (kotlinx NULL symbol).
 */
package unnamed;

public final class ov0 {
    public static final Object h = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private ov0() {
    }

    /** The object's identity hash in hex, as coroutine objects show their address (kotlinx hexAddress). */
    public static String v(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The packed Compose color of an ARGB int (such as a stored color preference). */
    public static long b(Integer argb) {
        return NullableSerializers.color(argb & 0xFFFFFFFFL);
    }
}
