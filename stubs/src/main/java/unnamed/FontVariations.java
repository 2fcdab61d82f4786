/*
 * Stand-in for a Compose font family made of a list of fonts (FontVariation), one per weight.
 */
package unnamed;

import java.util.List;

public final class FontVariations extends FontFamily {
    public final List<FontVariation> fonts;

    public FontVariations(List<FontVariation> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariations && ((FontVariations) other).fonts.equals(fonts);
    }

    @Override
    public int hashCode() {
        return fonts.hashCode();
    }
}
