/* Stand-in for the paragraph that applies span styles to its text; holds the font cache its spans resolve through. */
package unnamed;

public final class TextHolder {
    public final Object fontCache;

    public TextHolder(Object fontCache) {
        this.fontCache = fontCache;
    }
}
