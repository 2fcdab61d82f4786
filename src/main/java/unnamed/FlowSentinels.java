/*
 * Marker values of the flow operators: NO_VALUE stands for "nothing seen yet", distinct from null;
 * NULL is what a slot holds that holds no value yet (kotlinx NULL symbol).
 */
package unnamed;

public final class FlowSentinels {
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private FlowSentinels() {
    }
}
