/*
 * Stand-in for the Compose ModifierNodeElement: a modifier element that creates its node and
 * later updates that node when an element with new inputs replaces it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractNodeElement implements Modifier2 {
    /** A new node for this element. */
    public abstract Node2 create();

    /** Moves a node made by an equal-typed element onto this element's inputs. */
    public abstract void update(Node2 node);

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }
}
