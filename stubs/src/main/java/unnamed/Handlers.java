/* Stand-in for Compose's Updater helpers: push one property onto the node being composed. */
package unnamed;

public final class Handlers {
    private Handlers() {
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    /** Marks the point where a node's own properties are set; the node must exist by now. */
    public static void applyNode(Composer composer) {
        if (composer.currentNode() == null) {
            throw new IllegalStateException("No node to apply");
        }
    }
}
