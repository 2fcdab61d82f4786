/*
 * Provides GRAPH_STOPPING, a single shared GraphSignal instance named by its own string.
 */
package unnamed;

public final class GraphStopReason extends GraphSignal {
    public static final GraphStopReason GRAPH_STOPPING = new GraphStopReason("GRAPH_STOPPING");

    public GraphStopReason(String str) {
        super(str);
    }
}
