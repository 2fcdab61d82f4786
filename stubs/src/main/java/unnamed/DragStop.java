/*
 * Stand-in for Compose foundation's DragInteraction.Stop: start is the DragStart it ends.
 */
package unnamed;

public final class DragStop implements Interaction {
    public final DragStart start;

    public DragStop(DragStart start) {
        this.start = start;
    }
}
