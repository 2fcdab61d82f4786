/*
 * Where events are emitted to: a queue they wait in, in order, until taken.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class EventSink {
    private final ConcurrentLinkedQueue<Event> events = new ConcurrentLinkedQueue<>();

    public void emit(Event event) {
        events.add(event);
    }

    /** The oldest event not yet taken, or null. */
    public Event poll() {
        return events.poll();
    }
}
