/*
 * Stand-in for the Compose ContextMenuScope: the entries of a context menu as they are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final List<Object> entries = new ArrayList<>();

    /** One entry: its label function, icon composable (or null) and click action. */
    public static final class Entry {
        public final Object label;
        public final Object icon;
        public final ActionCallback onClick;

        Entry(Object label, Object icon, ActionCallback onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public static void addItem(MenuBuilder builder, Object label, Object icon, ActionCallback onClick, int defaultsMask) {
        builder.entries.add(new Entry(label, icon, onClick));
    }
}
