/*
 * Stand-in for the Compose observer behind a flow of snapshot state: the states its last run read
 * (tracked as a scatter set, or as the dependencies set when not), and the coroutine waiting for
 * one of them to change.
 */
package unnamed;

import java.util.Set;

public final class DerivedWatcher {
    public final Object lock = new Object();
    public MutablePackedSet tracked;
    public Set dependencies = java.util.Collections.emptySet();
    public Pipeline waiter;
}
