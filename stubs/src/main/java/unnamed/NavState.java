/*
 * Stand-in for the AndroidX navigation controller as a NavHost holds it; Navigation is one (its
 * back stack lives in AnalyticsSink).
 */
package unnamed;

public interface NavState {
    BackStackEntry currentEntry();

    void navigate(String route, Action options);

    boolean onBack();

    /** Drops the back stack and starts it again at the route, as a NavHost with a new graph does. */
    void resetTo(String route);
}
