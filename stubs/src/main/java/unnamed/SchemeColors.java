/*
 * Stand-in for the Material color scheme as the top bar reads it: the surface color (ARGB in the
 * high 32 bits of the long).
 */
package unnamed;

public final class SchemeColors {
    public final long surface;

    public SchemeColors(long surface) {
        this.surface = surface;
    }
}
