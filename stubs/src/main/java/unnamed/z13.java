/*
 * Stand-in for an AndroidX navigation navigator as the nav host's effects see it: b gives the
 * navigation state it reports to.
 */
package unnamed;

public class z13 {
    private final NavigatorState state = new NavigatorState();

    public final NavigatorState b() {
        return state;
    }
}
