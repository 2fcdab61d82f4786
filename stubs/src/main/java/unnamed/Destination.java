/*
 * Stand-in for an AndroidX navigation destination as a back stack entry holds it; it adds nothing
 * to NavDestination.
 */
package unnamed;

public class Destination extends NavDestination {
    public Destination(String route) {
        super(route);
    }
}
