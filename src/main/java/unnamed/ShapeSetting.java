/*
 * The shape setting of a request; unset ones fall back to the defaults.
 */
package unnamed;

public interface ShapeSetting {
}
