/*
 * Stand-in for the Compose platform key commands: bindings is the table key presses are looked up
 * in. singletonList is a list of one element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListsUtil {
    public static final KeyBinding.Table bindings = new KeyBinding.Table();

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
