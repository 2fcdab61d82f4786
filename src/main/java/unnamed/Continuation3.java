/*
 * A continuation frame under the name StateMachine's frames use: a ContextualJob that adds
 * nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation3 extends ContextualJob {
    public Continuation3(Continuation completion) {
        super(completion);
    }
}
