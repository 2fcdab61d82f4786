/*
 * Stand-in for the Compose composer companion under the name some bodies use: EMPTY is the value
 * of a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerDefaults() {
    }
}
