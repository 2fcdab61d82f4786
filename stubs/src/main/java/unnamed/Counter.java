/*
 * Stand-in for the count of messages a DataStore actor still has to handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class Counter {
    public final AtomicInteger count = new AtomicInteger();
}
