/*
 * Stand-in for Compose color and background helpers under the name the UI code uses: color packs
 * an ARGB value into a color long (its high 32 bits), background adds a background element.
 */
package unnamed;

public final class NullableSerializers {
    private NullableSerializers() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The modifier followed by a background of the color in the shape. */
    public static Modifier background(Modifier modifier, long color, CornerShape shape) {
        return LayoutElement.append(modifier, "background", color, shape);
    }
}
