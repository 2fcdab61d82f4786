/*
 * Stand-in for the Material color scheme as the dropdown reads it: the container color (ARGB).
 */
package unnamed;

public final class ColorPalette {
    public final long containerColor;
    /** The colours of secondary text and of errors; 0 (unspecified) where none is given. */
    public final long secondaryText;
    public final long error;

    public ColorPalette(long containerColor) {
        this(containerColor, 0L, 0L);
    }

    public ColorPalette(long containerColor, long secondaryText, long error) {
        this.containerColor = containerColor;
        this.secondaryText = secondaryText;
        this.error = error;
    }
}
