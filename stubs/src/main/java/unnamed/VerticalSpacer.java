/*
 * Stand-in for the Compose Updater under the name some bodies use: setValue applies a setter to
 * the node being emitted, commit ends the block of a node's identity setters.
 */
package unnamed;

public final class VerticalSpacer {
    private VerticalSpacer() {
    }

    public static void setValue(NodeSetter setter, Composer composer, Object value) {
        MathUtils.set(setter, composer, value);
    }

    public static void commit(Composer composer) {
        MathUtils.endNode(composer);
    }
}
