/*
 * SuspendLambda under the name the lookup's state machine extends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFunctionBase extends SuspendLambda {
    public SuspendFunctionBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
