/*
 * Stand-in for the Material color scheme as the diagnostics screen reads it: primary, tertiary,
 * and the colors of secondary text (on-surface-variant) and muted text (outline).
 */
package unnamed;

public final class ColorHolder {
    public final long primary;
    public final long tertiary;
    public final long secondaryText;
    public final long mutedText;

    public ColorHolder(ColorScheme scheme) {
        this.primary = scheme.primary;
        this.tertiary = scheme.tertiary;
        this.secondaryText = scheme.onSurfaceVariant;
        this.mutedText = scheme.outline;
    }
}
