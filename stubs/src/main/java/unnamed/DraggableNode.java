/*
 * Stand-in for the Compose foundation node of a draggable element: its coroutine scope, and the
 * offset that dragging (dragBy) has moved it by so far.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DraggableNode {
    private final CoroutineScope scope;
    public float offsetX;
    public float offsetY;

    public DraggableNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope coroutineScope() {
        return scope;
    }

    public void dragBy(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
    }
}
