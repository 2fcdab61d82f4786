/*
 * Stand-in for Compose foundation's PressInteraction.Cancel: a is the yh3 it ends.
 */
package unnamed;

public final class xh3 implements ai3 {
    public final yh3 a;

    public xh3(yh3 a) {
        this.a = a;
    }
}
