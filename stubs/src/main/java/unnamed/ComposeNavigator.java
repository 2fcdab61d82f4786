/*
 * Stand-in for the Compose navigator (the one that shows composable destinations); it adds nothing
 * to NavHostNavigator.
 */
package unnamed;

public final class ComposeNavigator extends NavHostNavigator {
}
