/*
 * Stand-in for the Compose FocusOwnerImpl: the root focus node of the focus tree.
 */
package unnamed;

public final class FocusManagerImpl {
    public final FocusNode rootNode;

    public FocusManagerImpl(FocusNode rootNode) {
        this.rootNode = rootNode;
    }
}
