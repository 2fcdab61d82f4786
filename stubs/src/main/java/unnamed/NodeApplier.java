/*
 * Stand-in for the Compose UI ComposeUiNode class: COMPANION is its companion, which holds the
 * node constructor and setters (ComposeUiNodes here).
 */
package unnamed;

public final class NodeApplier {
    public static final Object COMPANION = new Object();

    private NodeApplier() {
    }
}
