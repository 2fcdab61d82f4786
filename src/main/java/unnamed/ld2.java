/*
 * The settings of a job completion handler (obfuscated name); CompletionHandler extends it.
 */
package unnamed;

public interface ld2 {
    /** Whether the handler runs as soon as its job starts cancelling, not only when it completes. */
    boolean isOnCancelling();
}
