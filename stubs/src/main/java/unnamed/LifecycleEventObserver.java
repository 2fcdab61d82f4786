/*
 * Stand-in for the AndroidX lifecycle event observer: onStateChanged receives each event of its owner.
 */
package unnamed;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(Provider2 source, LifecycleEvent event);
}
