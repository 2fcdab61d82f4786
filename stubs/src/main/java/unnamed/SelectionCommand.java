/*
 * Stand-in for the Compose EditCommand: one change an input method asks for, applied to the
 * text field's edit buffer.
 */
package unnamed;

public interface SelectionCommand {
    void applyTo(SelectionBuilder buffer);
}
