/*
 * Stand-in for the nav host's list of back stack entries on screen (a Compose snapshot list).
 */
package unnamed;

import java.util.ArrayList;

public final class j64 extends ArrayList<Object> {
}
