/*
 * Stand-in for the Compose saver: turns a value into something the saved-instance state can hold,
 * and back.
 */
package unnamed;

public interface StateSaver {
    Object saveState(SaveScope scope, Object value);

    Object restoreState(Object saved);
}
