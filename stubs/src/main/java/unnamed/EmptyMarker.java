/*
 * Stand-in for the Compose runtime's holder of the value that marks a slot with nothing in it;
 * EmptyValue is one, so the value can be held as an EmptyMarker.
 */
package unnamed;

public interface EmptyMarker {
    EmptyValue EMPTY = new EmptyValue();
}
