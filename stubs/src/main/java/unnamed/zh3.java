/*
 * Stand-in for Compose foundation's PressInteraction.Release: a is the yh3 it ends.
 */
package unnamed;

public final class zh3 implements ai3 {
    public final yh3 a;

    public zh3(yh3 a) {
        this.a = a;
    }
}
