/*
 * Stand-in for the Compose TextContextMenuData: the items of a text context menu, in order.
 */
package unnamed;

import java.util.List;

public final class TextMenuItems {
    public final List items;

    public TextMenuItems(List items) {
        this.items = items;
    }
}
