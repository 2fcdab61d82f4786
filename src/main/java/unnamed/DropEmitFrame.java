/*
 * The suspended state of MultiCollector's drop-while branch (label 3): label says where emit resumes
 * (its sign bit marks a resumption), result is what it resumed with, and savedThis/savedValue keep
 * the collector and value while the predicate suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DropEmitFrame extends SuspendLambda {
    public final MultiCollector collector;
    public int label;
    public Object result;
    public Object savedThis;
    public Object savedValue;

    public DropEmitFrame(MultiCollector collector, Continuation completion) {
        super(0, completion);
        this.collector = collector;
    }

    /** Resumes a at the saved label with the result; the value comes back from savedValue. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
