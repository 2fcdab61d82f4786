/*
 * Serves as the base for dispatchers that sit in a context under the interceptor key. It answers
 * key lookups and removals, forwards dispatch to MainDispatcher, and can wrap itself in a
 * parallelism-limited view. get and minusKey share one matching rule, so the element a key finds
 * is also the element that key removes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractDispatcher extends ContextElementBase implements DispatchInterceptor {
    public static final SubtypeKey Key = new SubtypeKey(AlignmentValues.interceptorKey, new TextStyleKey((byte) 19));

    public AbstractDispatcher() {
        super(AlignmentValues.interceptorKey);
    }

    /**
     * MathUtils validates the count before the wrapper is built from this dispatcher and that
     * count.
     */
    public AbstractDispatcher limitedParallelism(int i) {
        MathUtils.checkParallelism(i);
        return new ParallelismLimitedDispatcher(this, i);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // getClass serves as a null check, so a null key throws here.
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            CoroutineContext.Key ownKey = this.key;
            // A subtype key matches when it is this dispatcher's own key or was built on it, and
            // its safeCast yields non-null for this. A match removes the element and leaves
            // EmptyContext; otherwise this is returned unchanged.
            return (ownKey == subtypeKey || subtypeKey.baseKey == ownKey) && ((DispatchInterceptor) subtypeKey.safeCast.format(this)) != null ? EmptyContext.INSTANCE : this;
        } else if (AlignmentValues.interceptorKey != contextKey) {
            return this;
        } else {
            return EmptyContext.INSTANCE;
        }
    }

    public void dispatch(CoroutineContext context2, Runnable runnable) {
        MainDispatcher.INSTANCE.dispatch(context2, runnable);
    }

    /**
     * Unlike dispatch, which goes straight to MainDispatcher, this path goes through
     * Characters.dispatchSafely with this dispatcher.
     */
    public void dispatchYield(CoroutineContext context2, Runnable runnable) {
        Characters.dispatchSafely(this, context2, runnable);
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(NullableSerializers.hexAddress(this)).toString();
    }

    @Override
    public final DispatchInterceptor get(CoroutineContext.Key contextKey) {
        DispatchInterceptor interceptor;
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            CoroutineContext.Key ownKey = this.key;
            if ((ownKey == subtypeKey || subtypeKey.baseKey == ownKey) && (interceptor = (DispatchInterceptor) subtypeKey.safeCast.format(this)) != null) {
                return interceptor;
            }
            return null;
        } else if (AlignmentValues.interceptorKey == contextKey) {
            return this;
        } else {
            return null;
        }
    }

    /**
     * Every dispatcher except an UnconfinedDispatcher asks to be dispatched.
     */
    public boolean isDispatchNeeded(CoroutineContext context2) {
        return !(this instanceof UnconfinedDispatcher);
    }
}
