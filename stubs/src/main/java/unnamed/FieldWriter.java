/*
 * Stand-in for a navigation destination's composable content as some bodies name it: invoked with
 * (animated scope, back stack entry, composer, changed flags).
 */
package unnamed;

public interface FieldWriter extends ComposableSlot {
}
