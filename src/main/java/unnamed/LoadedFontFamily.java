/*
 * Wraps one Typeface2 as a FontFamily value whose equality is the identity of that typeface.
 */
package unnamed;

/**
 * Font family backed by an already loaded typeface.
 */
public final class LoadedFontFamily extends FontFamily {
    public final Typeface2 typeface;

    public LoadedFontFamily(Typeface2 typeface) {
        super();
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedFontFamily)) return false;

        LoadedFontFamily that = (LoadedFontFamily) other;

        // Compares by reference, so two families wrapping distinct but equal typefaces are not
        // equal.
        return this.typeface == that.typeface;
    }

    @Override
    public int hashCode() {
        return typeface.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + typeface + ')';
    }
}
