/*
 * Stand-in for a CameraX async function: the wrapped function returns a future (PendingResult).
 */
package unnamed;

public final class AsyncWrapper implements Action {
    public final Action function;

    public AsyncWrapper(Action function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object input) {
        return (PendingResult) function.invoke(input);
    }
}
