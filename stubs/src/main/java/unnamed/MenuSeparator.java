/*
 * Stand-in for the Compose TextContextMenuSeparator: a line between menu items.
 */
package unnamed;

public final class MenuSeparator implements TextMenuItem {
    public static final MenuSeparator INSTANCE = new MenuSeparator();
}
