/*
 * Stand-in for the Compose anchors of a draggable: the offset (a Float) of each position it can
 * settle at.
 */
package unnamed;

import java.util.Map;

public final class AnchorMap {
    public final Map anchors;

    public AnchorMap(Map anchors) {
        this.anchors = anchors;
    }
}
