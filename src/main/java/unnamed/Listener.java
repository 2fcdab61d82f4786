/*
 * Told of each new value, such as a state that was just produced.
 */
package unnamed;

public interface Listener {
    void accept(Object value);
}
