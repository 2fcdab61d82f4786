/*
 * Collects actions handed to it, in order, for whoever drains actions later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Bus {
    public final List<Action> actions = new ArrayList<>();
}
