/*
 * Stand-in for Compose UI's PointerInputModifierNode: onPointerEvent gets each pointer event with its pass and
 * the node's size (packed), onCancelPointerInput is called when pointer input is cancelled.
 */
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(FlowWrapperEvent event, EventPass pass, long size);

    void onCancelPointerInput();
}
