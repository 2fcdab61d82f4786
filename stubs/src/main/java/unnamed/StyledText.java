/*
 * Stand-in for the Compose AnnotatedString: a text (its styles are not kept).
 */
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
