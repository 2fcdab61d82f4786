/*
 * Stand-in for an AndroidX navigation navigator as the nav host's effects see it: getState gives the
 * navigation state it reports to.
 */
package unnamed;

public class NavHostNavigator {
    private final NavigatorState state = new NavigatorState();

    public final NavigatorState getState() {
        return state;
    }
}
