/*
 * Stand-in for Compose foundation's FocusInteraction.Unfocus: a is the uk1 it ends.
 */
package unnamed;

public final class vk1 implements r82 {
    public final uk1 a;

    public vk1(uk1 a) {
        this.a = a;
    }
}
