/*
 * Stand-in for the Compose Box without content under the name some bodies use: one layout node
 * that carries the modifier.
 */
package unnamed;

public final class LayoutBox {
    private LayoutBox() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        Layouts.box(modifier, composer, changed);
    }
}
