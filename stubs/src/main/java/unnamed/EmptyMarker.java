/*
 * Stand-in for the Compose runtime's holder of the value that marks a slot with nothing in it.
 */
package unnamed;

public final class EmptyMarker {
    public static final EmptyValue EMPTY = new EmptyValue();
}
