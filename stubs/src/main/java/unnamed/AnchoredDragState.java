/*
 * Stand-in for the Compose AnchoredDraggableState as the anchored-offset node reads it; the same
 * state as the draggable-anchors one.
 */
package unnamed;

public final class AnchoredDragState {
    public final DraggableAnchorsState delegate;
    public final DerivedValue targetState;

    public AnchoredDragState(Object initialValue) {
        this.delegate = new DraggableAnchorsState(initialValue);
        this.targetState = delegate.targetState;
    }

    public DraggableAnchorsState.Anchors getAnchors() {
        return delegate.anchors;
    }

    public float requireOffset() {
        return delegate.requireOffset();
    }
}
