/*
 * Stand-in for a composable lambda of two arguments, invoked as (first, second, composer, changed
 * flags); a video slot takes (modifier, mirrored).
 */
package unnamed;

public interface ComposableSlot {
    Object invoke(Object first, Object second, Object composer, Object changed);
}
