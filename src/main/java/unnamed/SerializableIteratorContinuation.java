/*
 * Stores the progress of a suspended ResultCollector.collect call, namely its iterator and current
 * key. When resumed, it re-enters collect with null arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SerializableIteratorContinuation extends ContextualJob {
    public int label;
    public Object result;
    public Iterator iterator;
    public Serializable key;
    public final ResultCollector owner;

    public SerializableIteratorContinuation(ResultCollector resultCollector, ContextualJob contextualJob) {
        super(contextualJob);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the re-entry as a resumption of the stored state.
        this.label |= 0x80000000;
        return this.owner.collect(null, null, this);
    }
}
