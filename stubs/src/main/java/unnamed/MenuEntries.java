/*
 * Stand-in for the Compose context menu entry constants.
 */
package unnamed;

public final class MenuEntries {
    private MenuEntries() {
    }

    /** The entry that draws a separator line. */
    public static final Object SEPARATOR = MenuSeparator.INSTANCE;
}
