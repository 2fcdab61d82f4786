/*
 * Stand-in for the Compose UI node updater that gives the current node its composite key hash and
 * other values through node setters.
 */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Applies the value to the current node with the setter. */
    public static void apply(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    /** Applies the key hash to the current node with the setter. */
    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        target.apply(setter, hash);
    }

    /** Sets the value on the current node with the setter. */
    public static void setNodeValue(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    /**
     * Follows setting a node's key hash with setNodeValue. The setter has already put the hash on
     * the node and this stand-in keeps no other record of it, so nothing is left to update.
     */
    public static void updateKeyHash(Composer composer) {
    }
}
