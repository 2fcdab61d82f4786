/*
 * Stand-in for Compose's Modifier.clip under the name some bodies use: the shape is kept as a
 * modifier element.
 */
package unnamed;

public final class Clips {
    private Clips() {
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return LayoutElement.append(modifier, "clip", shape);
    }
}
