/*
 * Stand-in for the AndroidX navigation-compose composable() destination builder: addScreen adds a
 * route to the graph with the composable that shows it.
 */
package unnamed;

public final class NavRoutes {
    private NavRoutes() {
    }

    public static void addScreen(NavGraphScope graph, String route, ContentLambda2 content) {
        graph.destinations.put(route, content);
    }
}
