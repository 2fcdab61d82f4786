/*
 * Stand-in for the Compose UI node companion object that layout bodies touch before emitting a
 * node.
 */
package unnamed;

public final class UiNodes {
    public static final UiNodes Companion = new UiNodes();
    public static final UiNodes companion = Companion;
    public static final UiNodes COMPANION = Companion;

    private UiNodes() {
    }
}
