/*
 * Stand-in for the Compose TextLayoutResult: the input a text was laid out from and its Android layout.
 */
package unnamed;

import android.graphics.Path;
import android.text.Layout;

public final class TextLayoutData {
    public final Input input;
    public final Layout layout;

    public TextLayoutData(Input input, Layout layout) {
        this.input = input;
        this.layout = layout;
    }

    /** The text and style laid out. */
    public static final class Input {
        public final String text;
        public final Style style;

        public Input(String text, Style style) {
            this.text = text;
            this.style = style;
        }
    }

    /** The text style: only its color is kept. */
    public static final class Style {
        private final long color;

        public Style(long color) {
            this.color = color;
        }

        public long getColor() {
            return color;
        }
    }

    /** The outline of the characters from start to end. */
    public PathImpl getPathForRange(int start, int end) {
        Path path = new Path();
        if (layout != null) {
            layout.getSelectionPath(start, end, path);
        }
        return new PathImpl(path);
    }
}
