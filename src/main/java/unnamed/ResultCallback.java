/*
 * Gets the result of a piece of work once it is done (null when the work has no result).
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);

    /** onResult under the name some callers use. */
    default void accept(Object result) {
        onResult(result);
    }
}
