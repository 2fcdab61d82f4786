/*
 * Stand-in for the composition local of the color scheme; without a provider it is white
 * containers.
 */
package unnamed;

public final class ColorLocal {
    public static final LocalKey LOCAL = new LocalKey(() -> new ColorPalette(0xFFFFFFFFL));

    private ColorLocal() {
    }
}
