/*
 * Stand-in for reading a component attribute: the current value stored under a key.
 */
package unnamed;

public final class ComposeNodes {
    /** Children packed at the top of a column. */
    public static final VerticalArrangement TOP = Arrangements.TOP;

    private ComposeNodes() {
    }

    /** The value info holds under key, or null. */
    public static Object currentValueOf(ComponentInfo info, Object key) {
        return info.values.get(key);
    }
}
