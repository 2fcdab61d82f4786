/*
 * Stand-in for Compose's read-only State under the name some bodies hold a MutableState by.
 */
package unnamed;

public interface ReadableState<T> {
    T getValue();
}
