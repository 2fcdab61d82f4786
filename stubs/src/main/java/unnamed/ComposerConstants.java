/*
 * Stand-in for the Compose runtime's composer companion under the name some bodies use: EMPTY is
 * the value of a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerConstants {
    public static final EmptySlot EMPTY = EmptyMarker.EMPTY;
    /** The companion object itself. */
    public static final ComposerConstants Instance = new ComposerConstants();

    private ComposerConstants() {
    }
}
