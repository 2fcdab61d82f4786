/*
 * Stand-in for the CameraX camera-pipe pruning queue's batch: the elements waiting to be
 * processed, oldest first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ElementDeque extends ArrayDeque<Object> {
}
