/*
 * Stand-in for the composer's empty-slot marker under the name some bodies read it by.
 */
package unnamed;

public final class SlotMarkers {
    public static final SlotMarker empty = (SlotMarker) Composer.EMPTY;

    private SlotMarkers() {
    }
}
