/*
 * The state of a dialog, shown by composing its content; it adds nothing to ContentState.
 */
package unnamed;

public interface DialogModel extends ContentState {
}
