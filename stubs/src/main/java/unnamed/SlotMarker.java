/*
 * Stand-in for the type of the composer's empty-slot marker (EmptyMarker.EMPTY is one).
 */
package unnamed;

public interface SlotMarker {
}
