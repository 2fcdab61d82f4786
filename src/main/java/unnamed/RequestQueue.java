/*
 * Pairs a Config2 source with an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueue {
    public final Config2 source;
    public final ArrayList items = new ArrayList();

    public RequestQueue(Config2 source) {
        this.source = source;
    }
}
