/*
 * Stand-in for the Compose text field undo history that a TextFieldState carries and its saver
 * keeps; this stand-in records no edits.
 */
package unnamed;

public final class TextHistory {
}
