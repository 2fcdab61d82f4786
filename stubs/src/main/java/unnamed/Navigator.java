/*
 * Stand-in for an AndroidX navigation navigator: it navigates to destinations of its kind and pops
 * its own back stack.
 */
package unnamed;

public abstract class Navigator implements NavigatorEntry {
    public abstract NavDestination navigate(NavDestination destination);

    /** True when something was popped. */
    public abstract boolean popBackStack();
}
