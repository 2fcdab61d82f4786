/*
 * Stand-in for the Compose edit command that commits typed text: text goes in at the cursor, and
 * newCursorPosition 1 puts the cursor after it.
 */
package unnamed;

public final class KeyChar {
    public final String text;
    public final int newCursorPosition;

    public KeyChar(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "KeyChar(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
