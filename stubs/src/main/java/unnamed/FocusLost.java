/*
 * Stand-in for Compose foundation's FocusInteraction.Unfocus: focus is the FocusGained it ends.
 */
package unnamed;

public final class FocusLost implements Interaction {
    public final FocusGained focus;

    public FocusLost(FocusGained focus) {
        this.focus = focus;
    }
}
