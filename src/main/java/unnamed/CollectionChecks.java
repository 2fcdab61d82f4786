/*
 * Kotlin's collection index checks under the name the diagnostics screen uses.
 */
package unnamed;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Never returns: an index counted by hand passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        ArrayUtilsKt.throwIndexOverflow();
    }
}
