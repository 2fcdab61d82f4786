/* The app's own colours beyond the Material scheme: swipe-to-delete background, muted captions, icon tints, code cells. */
package unnamed;

public final class ThemeColors {
    public final long swipeBackground;
    public final long swipeForeground;
    public final long mutedText;
    public final long iconTint;
    public final long cellBackground;
    public final long primary;
    /** The colour of secondary text: the muted text colour. */
    public final long secondaryText;

    public ThemeColors(long swipeBackground, long swipeForeground, long mutedText, long iconTint, long cellBackground, long primary) {
        this.swipeBackground = swipeBackground;
        this.swipeForeground = swipeForeground;
        this.mutedText = mutedText;
        this.iconTint = iconTint;
        this.cellBackground = cellBackground;
        this.primary = primary;
        this.secondaryText = mutedText;
    }

    /** The app colours derived from a Material colour scheme. */
    public static ThemeColors from(ColorScheme scheme) {
        return new ThemeColors(scheme.error, scheme.onError, scheme.onSurfaceVariant, scheme.onSurfaceVariant,
                scheme.surfaceVariant, scheme.primary);
    }
}
