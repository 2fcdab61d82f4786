/*
 * Stand-in for the nav host's list of back stack entries on screen (a Compose snapshot list, SnapshotStateList).
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotStateList extends ArrayList<Object> {
}
