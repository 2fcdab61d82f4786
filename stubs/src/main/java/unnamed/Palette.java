/*
 * Stand-in for the Material color scheme as the call UI reads it: the scheme's colors by role,
 * primary, the accent (the scheme's tertiary color) and the button colors made from it once.
 */
package unnamed;

public final class Palette {
    public final ColorScheme scheme;
    public final long primary;
    public final long accent;
    /** The default button colors of this scheme; null until first made. */
    public ButtonColorSet buttonColorsCache;

    public Palette(ColorScheme scheme) {
        this.scheme = scheme;
        this.primary = scheme.primary;
        this.accent = scheme.tertiary;
    }
}
