/*
 * Stand-in for the AndroidX navigation-compose graph builder: the routes of a NavHost and the
 * composable that each shows (with the back stack entry as receiver), in the order they were added.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NavGraphScope {
    public final String startDestination;
    public final LinkedHashMap<String, ContentLambda2> destinations = new LinkedHashMap<>();

    public NavGraphScope(String startDestination) {
        this.startDestination = startDestination;
    }
}
