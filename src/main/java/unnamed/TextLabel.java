/*
 * A fixed text that a composable label shows.
 */
package unnamed;

public final class TextLabel {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }
}
