/*
 * Stand-in for the recorded input events a sampler reads (a velocity tracker's points), oldest
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Events {
    public final List<Object> items = new ArrayList<>();
}
