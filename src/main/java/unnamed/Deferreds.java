/*
 * Creates deferred results that are completed by hand.
 */
package unnamed;

public final class Deferreds {
    public static CompletableResult create() {
        return new CompletableResult();
    }
}
