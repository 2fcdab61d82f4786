/*
 * Stand-in for the Compose lazy layout's beyond-bounds info: the intervals of extra items that
 * current beyond-bounds requests keep laid out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponderConfig {
    public final List<Interval> list = new ArrayList<>();
}
