/*
 * Stand-in for the Compose AnchoredDraggable offset node: places its content at the state's offset
 * along its axis, mirrored in right-to-left layouts.
 */
package unnamed;

public final class AnchoredOffsetNode {
    public final AnchoredDragState state;
    public final Axis orientation;
    public LayoutTreeNode layoutNode;

    public AnchoredOffsetNode(AnchoredDragState state, Axis orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
