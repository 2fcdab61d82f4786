/*
 * Stand-in for the composer's empty-slot marker under the name some bodies read it by.
 */
package unnamed;

public final class ComposerMarkers {
    public static final Object EMPTY = Composer.EMPTY;

    private ComposerMarkers() {
    }
}
