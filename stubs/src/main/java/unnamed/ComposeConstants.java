/*
 * Stand-in for the companion of the Compose layout node under the name some bodies touch it by.
 */
package unnamed;

public final class ComposeConstants {
    public static final Object INSTANCE = UiNode.Companion;

    private ComposeConstants() {
    }
}
