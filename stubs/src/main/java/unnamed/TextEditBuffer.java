/*
 * Stand-in for the Compose EditingBuffer under the name the delete-surrounding-text command uses;
 * it adds nothing to SelectionBuilder.
 */
package unnamed;

public class TextEditBuffer extends SelectionBuilder {
    public TextEditBuffer(CharSequence text, long selection) {
        super(text, selection);
    }
}
