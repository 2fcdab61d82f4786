/*
 * Stand-in for a Compose UI modifier element: one link of a modifier chain, which as a modifier is
 * just itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModifierElement extends UiModifier {
    @Override
    default List elements() {
        return Collections.singletonList(this);
    }
}
