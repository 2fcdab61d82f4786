/*
 * Stand-in for Kotlin's ContinuationImpl: the frame of a suspend
 * function, which continues into completion once the function finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(Continuation completion) {
        super(0, completion);
    }
}
