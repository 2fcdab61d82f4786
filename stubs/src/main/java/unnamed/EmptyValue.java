/*
 * Stand-in for the Compose runtime's empty-slot value.
 */
package unnamed;

public final class EmptyValue extends Marker implements EmptySlot, EmptySentinel, SlotMarker, EmptyMarker {
    public EmptyValue() {
        super("Empty");
    }
}
