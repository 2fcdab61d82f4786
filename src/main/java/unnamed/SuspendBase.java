/*
 * A hand-written suspend lambda (a SuspendLambda under the name some state machines extend).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBase extends SuspendLambda {
    public SuspendBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
