/*
 * Stand-in for Kotlin's ContinuationImpl under its obfuscated name: the frame of a suspend
 * function, which continues into completion once the function finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class jr0 extends SuspendLambda {
    public jr0(Continuation completion) {
        super(0, completion);
    }
}
