/*
 * Stand-in for an AndroidX navigation destination. Its identity (id and route) sits in one Node
 * that both node and info name; the id is the route's hash, as navigation makes it.
 */
package unnamed;

public class NavDestination {
    public static final class Node {
        public final int id;
        public final String route;

        public Node(String route) {
            this.id = route == null ? 0 : route.hashCode();
            this.route = route;
        }
    }

    public final Node node;
    public final Node info;
    /** The graph that holds this destination; null when it is in none (or was removed). */
    public ElementListHolder owner;

    public NavDestination(String route) {
        this.node = new Node(route);
        this.info = node;
    }

    @Override
    public String toString() {
        return "NavDestination(" + node.route + ")";
    }
}
