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
}
