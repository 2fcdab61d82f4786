/*
 * A suspended caller waiting for one value: resume hands it the value and lets it run on.
 */
package unnamed;

public interface CancelableResult {
    void resume(Object value);
}
