/*
 * Stand-in for Compose foundation's PressInteraction.Press: a is where it was pressed (packed offset).
 */
package unnamed;

public final class yh3 implements ai3 {
    public final long a;

    public yh3(long a) {
        this.a = a;
    }
}
