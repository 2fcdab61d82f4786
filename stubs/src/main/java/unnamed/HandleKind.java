/*
 * Stand-in for Compose foundation's text Handle: which handle a selection drag moves.
 */
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
