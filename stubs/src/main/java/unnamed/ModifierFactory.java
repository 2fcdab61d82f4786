/*
 * Stand-in for the composable factory of a composed modifier: invoke(modifier, composer, changed
 * flags) returns the modifier it makes.
 */
package unnamed;

public interface ModifierFactory {
    Object invoke(Object modifier, Object composer, Object changed);
}
