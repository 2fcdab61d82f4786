/*
 * Undo actions returned by effects, merged by kind: the three-argument form removes a subscriber
 * from its set, 3 removes a lifecycle observer, 4 removes a state registry entry.
 */
package unnamed;

public final class DisposeLambda implements Disposable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    /** Removes the subscriber (second) from the set (third) and tells the source (first). */
    public DisposeLambda(Object source, Object subscriber, Object subscribers) {
        this(source, subscriber, subscribers, (byte) 0);
    }

    public DisposeLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((SubscriberSet) third).remove((Subscriber) second);
                ((SubscriptionSource) first).onUnsubscribed((Subscriber) second);
                break;
            case 3:
                ((LifecycleHolder) first).unregister((LifecycleObserver) second);
                ((ObjectHolder) third).value = null;
                break;
            case 4: {
                StateRegistryHolder holder = (StateRegistryHolder) first;
                StateRegistry registry = (StateRegistry) third;
                if (holder.registries.get(second) == registry) {
                    holder.registries.remove(second);
                    holder.pendingStates.put(second, registry.save());
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
