/*
 * A callback without arguments, such as a click handler or a lazy initializer; invoke returns its
 * result (Unit where there is none).
 */
package unnamed;

public interface ActionCallback {
    Object invoke();
}
