/*
 * Stand-in for the relay of a camera-pipe command: it collects, in order, the Forwards that pruned
 * commands post to it, to be passed on when its own command completes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RelayStateHolder {
    public final List<Forward> posted = new ArrayList<>();

    public void post(Forward forward) {
        synchronized (posted) {
            posted.add(forward);
        }
    }
}
