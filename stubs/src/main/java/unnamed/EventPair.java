/*
 * Stand-in for Compose's pointer event paired with the payload delivered along with it.
 */
package unnamed;

public class EventPair {
    public final Object event;
    public final Object payload;

    public EventPair(Object event, Object payload) {
        this.event = event;
        this.payload = payload;
    }
}
