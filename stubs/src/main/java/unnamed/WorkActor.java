/*
 * Stand-in for DataStore's SimpleActor: second is the scope its drain job runs in, fourth the
 * message queue, fifth the count of queued messages.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class WorkActor {
    public final SerialStore first;
    public final CoroutineScope second;
    public final Object third;
    public final BufferedQueue fourth;
    public final Counter fifth = new Counter();

    public WorkActor(SerialStore store, CoroutineScope scope, BufferedQueue queue) {
        this.first = store;
        this.second = scope;
        this.third = null;
        this.fourth = queue;
    }
}
