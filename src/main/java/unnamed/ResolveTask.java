/*
 * The job that resolves one key (kind 1): runs the holder's resolver on the key and returns its value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResolveTask extends SuspendLambda implements Screen {
    public final ChannelHolder holder;
    public final CacheKey key;
    public final byte kind;

    public ResolveTask(ChannelHolder holder, CacheKey key, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.key = key;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ResolveTask(holder, key, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return holder.resolver.invoke(key);
    }
}
