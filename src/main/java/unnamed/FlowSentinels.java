/*
 * Marker values of the flow operators: NO_VALUE stands for "nothing seen yet", distinct from null.
 */
package unnamed;

public final class FlowSentinels {
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private FlowSentinels() {
    }
}
