/*
 * Stand-in for the Compose annotated string: plain text and the annotated ranges (LinkRange) over
 * it.
 */
package unnamed;

import java.util.List;

public final class LinkedText {
    public final String text;
    public final List annotations;

    public LinkedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return text;
    }
}
