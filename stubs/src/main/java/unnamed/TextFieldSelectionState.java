/*
 * Stand-in for Compose foundation's text field selection state, whose gesture detectors run in a
 * pointer input scope.
 */
package unnamed;

public interface TextFieldSelectionState extends TaskHandler {
}
