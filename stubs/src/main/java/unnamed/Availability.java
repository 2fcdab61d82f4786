/*
 * Stand-in for Compose's window info: isAvailable tells whether the window has focus.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
