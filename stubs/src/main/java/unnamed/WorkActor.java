/*
 * Stand-in for DataStore's SimpleActor: second is the scope its drain job runs in, fourth the
 * message queue, fifth the count of queued messages.
 */
package unnamed;

public class WorkActor {
    public final SerialStore first;
    public final ts0 second;
    public final Object third;
    public final BufferedQueue fourth;
    public final Counter fifth = new Counter();

    public WorkActor(SerialStore store, ts0 scope, BufferedQueue queue) {
        this.first = store;
        this.second = scope;
        this.third = null;
        this.fourth = queue;
    }
}
