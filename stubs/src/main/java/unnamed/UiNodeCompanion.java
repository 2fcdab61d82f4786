/*
 * Stand-in for the Compose UI node's companion object, which bodies touch before emitting a node.
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
