/*
 * Stand-in for factories that build something from a Context, merged into one class; kind 4 makes
 * the navigation controller that a composition remembers.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextFactory implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new Navigation(context);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** kotlinx Job(): a new job that is active until completed or cancelled. */
    public static kotlin.coroutines.CoroutineContext createJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
