/*
 * Stand-in for Compose foundation's HoverInteraction.Exit: enter is the HoverEnter it ends.
 */
package unnamed;

public final class HoverExit implements Interaction {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
