/*
 * Stand-in for the Material color scheme composition local as the call UI reads it; its default is
 * the baseline light scheme. resolve gives the color of a role in a palette.
 */
package unnamed;

public final class PaletteLocals {
    public static final ProvidableLocal LOCAL_PALETTE =
            new ProvidableLocal(() -> new Palette((ColorScheme) new ValueFactory((byte) 1).invoke()));

    private PaletteLocals() {
    }

    public static long resolve(Palette palette, ColorRole role) {
        ColorScheme scheme = palette.scheme;
        switch (role) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case OnSurface:
                return scheme.onSurface;
            case InverseSurface:
                return scheme.inverseSurface;
            case InverseOnSurface:
                return scheme.inverseOnSurface;
            default:
                throw new IllegalArgumentException("Unknown color role " + role);
        }
    }
}
