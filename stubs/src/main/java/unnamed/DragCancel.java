/*
 * Stand-in for Compose foundation's DragInteraction.Cancel: start is the DragStart it ends.
 */
package unnamed;

public final class DragCancel implements Interaction {
    public final DragStart start;

    public DragCancel(DragStart start) {
        this.start = start;
    }
}
