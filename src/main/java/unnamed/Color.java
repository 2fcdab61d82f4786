/*
 * The colors of content in the app theme: primary text and secondary text (as packed Compose
 * colors). ColorLocals.LocalContentColor holds them.
 */
package unnamed;

public final class Color {
    public final long primary;
    public final long secondary;

    public Color(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
