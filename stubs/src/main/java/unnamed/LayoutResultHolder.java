/*
 * Stand-in for the holder of a text field's latest layout (null before the first layout).
 */
package unnamed;

public final class LayoutResultHolder {
    public TextLayout layout;

    public TextLayout getLayout() {
        return layout;
    }

    /** The laid-out text with its input, as the text field draws it. */
    public TextLayoutData value;
}
