/*
 * Stand-in for Compose foundation's DragInteraction.Cancel: a is the c61 it ends.
 */
package unnamed;

public final class b61 implements r82 {
    public final c61 a;

    public b61(c61 a) {
        this.a = a;
    }
}
