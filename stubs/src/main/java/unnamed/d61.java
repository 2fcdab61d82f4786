/*
 * Stand-in for Compose foundation's DragInteraction.Stop: a is the c61 it ends.
 */
package unnamed;

public final class d61 implements r82 {
    public final c61 a;

    public d61(c61 a) {
        this.a = a;
    }
}
