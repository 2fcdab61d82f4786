/*
 * Job completion handlers, merged by kind: 1 ends an AnimatedValueState's animation and calls
 * onFinished when the job finished without error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda implements Function1<Throwable, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CompletionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((AnimatedValueState) first).running = false;
        if (error == null) {
            ((Callback0) second).invoke();
        }
        return Unit.INSTANCE;
    }
}
