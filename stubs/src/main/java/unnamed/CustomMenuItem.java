/*
 * Stand-in for the Compose text context menu item: a label, an optional icon resource and what a click does.
 */
package unnamed;

public final class CustomMenuItem implements TextMenuItem {
    public final String label;
    /** The icon drawable resource; 0 for none. */
    public final int iconRes;
    public final ActionCallback onClick;

    public CustomMenuItem(String label, int iconRes, ActionCallback onClick) {
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
