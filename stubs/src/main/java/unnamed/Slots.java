/*
 * Stand-in for the Compose runtime's empty-slot value under the name some bodies read it by.
 */
package unnamed;

public final class Slots {
    public static final EmptySlot EMPTY = EmptyMarker.EMPTY;

    private Slots() {
    }
}
