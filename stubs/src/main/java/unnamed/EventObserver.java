/*
 * Stand-in for the observer of a Compose LifecycleEventEffect: keeps the latest lifecycle event in
 * the holder and calls the callback with it when it is the event waited for.
 */
package unnamed;

public final class EventObserver implements LifecycleEventObserver {
    public final LifecycleTarget target;
    public final ObjectHolder lastEvent;
    public final Transformer callback;

    public EventObserver(LifecycleTarget target, ObjectHolder lastEvent, Transformer callback) {
        this.target = target;
        this.lastEvent = lastEvent;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(Provider2 source, LifecycleEvent event) {
        lastEvent.value = event;
        if (event == target.event) {
            callback.transform(event);
        }
    }
}
