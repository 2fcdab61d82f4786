/*
 * Stand-in for the Compose node updater that gives the node being emitted its composite key hash.
 */
package unnamed;

public final class KeyUpdate {
    private KeyUpdate() {
    }

    public static void setKey(int hash, Composer composer, NodeSetter setter, Composer target) {
        target.apply(setter, hash);
    }
}
