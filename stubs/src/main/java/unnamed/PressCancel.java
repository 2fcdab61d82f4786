/*
 * Stand-in for Compose foundation's PressInteraction.Cancel: press is the Press it ends.
 */
package unnamed;

public final class PressCancel implements PressInteraction {
    public final Press press;

    public PressCancel(Press press) {
        this.press = press;
    }
}
