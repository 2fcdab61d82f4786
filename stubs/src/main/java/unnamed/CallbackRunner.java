/*
 * Stand-in for the lazy layout's effect that attaches the prefetch scheduler (kind 3): it sets
 * the scheduler on the prefetch state, and the handle it returns takes it off again.
 */
package unnamed;

public final class CallbackRunner implements Action {
    public final RouteItem prefetchState;
    public final ItemState factory;
    public final StateWrapper layoutState;
    public final ViewOwner scheduler;
    public final byte kind;

    public CallbackRunner(RouteItem prefetchState, ItemState factory, StateWrapper layoutState, ViewOwner scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    /** Runs with the effect scope; returns what undoes it (a Runnable). */
    @Override
    public Object invoke(Object effectScope) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        prefetchState.scheduler = scheduler;
        return (Runnable) () -> prefetchState.scheduler = null;
    }
}
