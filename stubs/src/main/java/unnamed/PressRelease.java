/*
 * Stand-in for Compose foundation's PressInteraction.Release: press is the Press it ends.
 */
package unnamed;

public final class PressRelease implements PressInteraction {
    public final Press press;

    public PressRelease(Press press) {
        this.press = press;
    }
}
