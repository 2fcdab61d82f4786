/*
 * Stand-in for a composable lambda without arguments as some bodies name it: invoked with
 * (composer, changed flags).
 */
package unnamed;

public interface ComposableContent extends Screen {
}
