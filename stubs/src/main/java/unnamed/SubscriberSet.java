/*
 * Stand-in for the set of subscribers of a Compose source, notified in the order they were added.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SubscriberSet {
    public final LinkedHashSet<Subscriber> subscribers = new LinkedHashSet<>();

    public void add(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void remove(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
