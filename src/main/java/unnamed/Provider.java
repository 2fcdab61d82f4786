/*
 * A source of a value, handed out by get each time it is asked.
 */
package unnamed;

public interface Provider {
    Object get();
}
