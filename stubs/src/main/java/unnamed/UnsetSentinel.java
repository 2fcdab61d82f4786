/*
 * Stand-in for the Compose runtime's empty-slot value under the name some bodies compare with.
 */
package unnamed;

public final class UnsetSentinel {
    public static final EmptyValue UNSET = EmptyMarker.EMPTY;
    public static final EmptyValue INSTANCE = UNSET;

    private UnsetSentinel() {
    }
}
