/*
 * Stand-in for the Compose AccessibilityAction: a label and the action it runs.
 */
package unnamed;

public final class LabeledAction {
    public final String label;
    public final ActionCallback action;

    public LabeledAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }
}
