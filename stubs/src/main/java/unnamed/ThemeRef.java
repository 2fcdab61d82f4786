/*
 * Stand-in for a reference to a component theme.
 */
package unnamed;

public final class ThemeRef {
}
