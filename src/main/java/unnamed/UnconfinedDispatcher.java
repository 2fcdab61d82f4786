/*
 * The dispatcher that never asks to be dispatched (kotlinx's Dispatchers.Unconfined): a
 * continuation resumes on whichever thread resumed it, and a dispatched block runs at once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends AbstractDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
