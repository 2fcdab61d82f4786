/*
 * Stand-in for the Compose runtime's empty-slot value as some bodies name its type; EmptyValue is
 * one.
 */
package unnamed;

public interface EmptySlot extends EmptyMarker {
}
