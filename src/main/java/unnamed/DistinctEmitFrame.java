/*
 * The suspended state of MultiCollector's the distinct-until-changed branch (label 2): label says where emit resumes (its sign bit marks a
 * resumption) and result is what it resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DistinctEmitFrame extends SuspendLambda {
    public final MultiCollector collector;
    public int label;
    public Object result;

    public DistinctEmitFrame(MultiCollector collector, Continuation completion) {
        super(0, completion);
        this.collector = collector;
    }

    /** Resumes a at the saved label with the result; the resumed step needs no new value. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
