/*
 * Stand-in for the lazy layout's prefetch modifier element: a one-element modifier over the
 * prefetch state.
 */
package unnamed;

import java.util.List;

public final class PrefetchElement implements Modifier {
    public final RouteItem prefetchState;

    public PrefetchElement(RouteItem prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public List elements() {
        return List.of(this);
    }
}
