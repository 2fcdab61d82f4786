/*
 * Stand-in for the Compose node updater under the name some bodies use: it sets values on the node
 * being emitted through node setters.
 */
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    /**
     * Follows setting a node's composite key hash. The setter has already put the hash on the node
     * and this stand-in keeps no other record of it, so nothing is left to update.
     */
    public static void applyKey(Composer composer) {
    }

    /** Records the node's key hash after it was set (MathUtils.updateKeyHash). */
    public static void initKeyHash(Composer composer) {
        MathUtils.updateKeyHash(composer);
    }
}
