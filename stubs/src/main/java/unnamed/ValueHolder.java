/*
 * Stand-in for Compose state that holds a value: getValue reads it.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
