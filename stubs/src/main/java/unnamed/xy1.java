/*
 * Stand-in for Compose foundation's HoverInteraction.Exit: a is the wy1 it ends.
 */
package unnamed;

public final class xy1 implements r82 {
    public final wy1 a;

    public xy1(wy1 a) {
        this.a = a;
    }
}
