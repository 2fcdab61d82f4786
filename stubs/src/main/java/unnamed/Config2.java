/*
 * Stand-in for the AndroidX lifecycle that a component's owner exposes: apply adds an observer,
 * unregister removes it.
 */
package unnamed;

public abstract class Config2 {
    public abstract void apply(LifecycleObserver observer);

    public abstract void unregister(LifecycleObserver observer);

    /** The state the lifecycle is in now. */
    public abstract LifecycleState currentState();
}
