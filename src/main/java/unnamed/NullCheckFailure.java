/*
 * Failure for a value that had to be null but was not.
 */
package unnamed;

public class NullCheckFailure {
    public static void fail() {
        throw new IllegalStateException("Expected a null value");
    }
}
