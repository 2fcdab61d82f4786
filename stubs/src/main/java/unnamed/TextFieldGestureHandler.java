/*
 * Stand-in for the Compose foundation gesture handler that a text field's press detectors report
 * to.
 */
package unnamed;

public interface TextFieldGestureHandler {
}
