/*
 * Stand-in for the Compose AndroidDragAndDropManager: the nodes interested in the current drag session.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class DropManager {
    public final LinkedHashSet<DropTargetNode> interestedNodes = new LinkedHashSet<>();
}
