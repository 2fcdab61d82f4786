/*
 * Stand-in for the Material button defaults: the content padding of a button (24 dp at the sides,
 * 8 dp above and below).
 */
package unnamed;

public final class OutlinedDefaults {
    public static final ContentPadding CONTENT_PADDING = new ContentPadding(24.0f, 8.0f, 24.0f, 8.0f);

    private OutlinedDefaults() {
    }
}
