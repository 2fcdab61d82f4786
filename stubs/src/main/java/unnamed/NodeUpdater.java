/*
 * Stand-in for Compose's Updater on the current node: set applies a setter with a value, and
 * reconcile marks the node's composite key as set (nothing more to do without layout).
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    public static void reconcile(Composer composer) {
    }

    /** reconcile under the name some bodies use. */
    public static void applyCompositeKey(Composer composer) {
        reconcile(composer);
    }

    /** set under the name some bodies use. */
    public static void apply(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** reconcile under the name some bodies use. */
    public static void updateKeyHash(Composer composer) {
        reconcile(composer);
    }
}
