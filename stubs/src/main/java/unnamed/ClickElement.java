/*
 * Stand-in for the Compose clickable element: what runs when a user taps the node, and whether it
 * is enabled. onClick is an ActionCallback, or an Action that receives Unit.
 */
package unnamed;

public final class ClickElement {
    public final Object onClick;
    public final boolean enabled;

    public ClickElement(Object onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** Runs the click handler, as a tap on an enabled node does. */
    public void click() {
        if (!enabled) {
            return;
        }
        if (onClick instanceof ActionCallback) {
            ((ActionCallback) onClick).invoke();
        } else {
            ((Action) onClick).invoke(kotlin.Unit.INSTANCE);
        }
    }
}
