/*
 * Stand-in for the Compose runtime's empty-slot value under the name some bodies read it by.
 */
package unnamed;

public final class ComposerSentinel {
    public static final EmptyValue EMPTY = EmptyMarker.EMPTY;

    private ComposerSentinel() {
    }
}
