/*
 * Stand-in for the Compose runtime's empty-slot value under the name the auth screen compares with.
 */
package unnamed;

public final class Sentinel {
    public static final EmptyValue EMPTY = EmptyMarker.EMPTY;

    private Sentinel() {
    }
}
