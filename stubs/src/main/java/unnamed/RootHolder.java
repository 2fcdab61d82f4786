/*
 * Stand-in for Compose UI's applier: it holds the root layout node that the composition builds under.
 */
package unnamed;

public final class RootHolder {
    public final UiNode root;

    public RootHolder(UiNode root) {
        this.root = root;
    }
}
