/*
 * Stand-in for the lazy layout's default: no items kept beyond the visible ones.
 */
package unnamed;

public final class ListDefaults {
    public static final int defaultValue = 0;

    private ListDefaults() {
    }
}
