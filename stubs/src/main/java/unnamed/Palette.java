/*
 * Stand-in for the Material color scheme as the call UI reads it: the scheme's colors by role,
 * primary, the accent (the scheme's tertiary color) and the button colors made from it once.
 */
package unnamed;

public final class Palette {
    public final ColorScheme scheme;
    public final long primary;
    public final long accent;
    /** The color of secondary text (the scheme's on-surface-variant) and of errors. */
    public final long secondaryText;
    public final long error;
    /** The default button colors of this scheme; null until first made. */
    public ButtonColorSet buttonColorsCache;
    /** The color of muted text, such as a card's subtitle (the scheme's on-surface-variant). */
    public final long mutedColor;
    /** The container color of buttons (the scheme's primary). */
    public final long buttonColor;
    /** The color of a button's label (the scheme's on-primary). */
    public final long buttonContentColor;
    /** The color of surfaces such as dialogs and cards (the scheme's surface). */
    public final long surfaceColor;

    public Palette(ColorScheme scheme) {
        this.scheme = scheme;
        this.primary = scheme.primary;
        this.accent = scheme.tertiary;
        this.secondaryText = scheme.onSurfaceVariant;
        this.error = scheme.error;
        this.mutedColor = scheme.onSurfaceVariant;
        this.buttonColor = scheme.primary;
        this.buttonContentColor = scheme.onPrimary;
        this.surfaceColor = scheme.surface;
    }
}
