/*
 * Stand-in for the Compose DraggableAnchorsNode: places its content at the state's offset along its axis.
 */
package unnamed;

public final class DraggableOffsetNode {
    public final DraggableAnchorsState state;
    public final Axis orientation;

    public DraggableOffsetNode(DraggableAnchorsState state, Axis orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
