/*
 * A coroutine context as the app handles it: a CoroutineContext that delegates to a real one, with
 * w (get an element by key, a Job coming back as the app's job handle) and r (plus).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public class ks0 implements CoroutineContext {
    public final CoroutineContext context;

    public ks0(CoroutineContext context) {
        this.context = context;
    }

    /** The element stored under key, or null; a Job is returned wrapped as a j74 handle. */
    public final Object w(CoroutineContext.Key key) {
        Object element = context.get(key);
        if (element instanceof Job) {
            return new j74((Job) element);
        }
        return element;
    }

    /** This context plus other; elements of other replace those with the same key. */
    public final ks0 r(CoroutineContext other) {
        return new ks0(context.plus(other));
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
