/*
 * Stand-in for the AndroidX navigation destination that the activity navigator starts; it adds
 * nothing to NavDestination.
 */
package unnamed;

public class ActivityNavDestination extends NavDestination {
    public ActivityNavDestination(String route) {
        super(route);
    }
}
