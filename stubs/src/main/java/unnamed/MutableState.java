/*
 * Stand-in for Compose mutable snapshot state: a value whose readers recompose when it is set.
 */
package unnamed;

public interface MutableState<T> extends ReadableState<T> {
    T getValue();

    void setValue(T value);
}
