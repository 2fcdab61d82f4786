/*
 * Stand-in for Compose UI's PointerInputModifierNode: P gets each pointer event with its pass and
 * the node's size (packed), R0 is called when pointer input is cancelled.
 */
package unnamed;

public interface ag3 {
    void P(FlowWrapperEvent event, EventPass pass, long size);

    void R0();
}
