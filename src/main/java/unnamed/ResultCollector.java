/*
 * Fetches a value for each key in turn with a suspending function and puts it into a map; its
 * SerializableIteratorContinuation frame keeps the key iterator and the current key while a fetch
 * is suspended.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ResultCollector {
    /** Fetches one key's value: h(key, continuation) returns it or COROUTINE_SUSPENDED. */
    public final Function2 fetch;
    /** The map that the running collect fills. */
    public Map target;

    public ResultCollector(Function2 fetch) {
        this.fetch = fetch;
    }

    /** Puts each key's fetched value into results, in the keys' order; returns results when done. */
    public Object collect(Iterable keys, Map results, ContextualJob continuation) {
        SerializableIteratorContinuation frame;
        if (continuation instanceof SerializableIteratorContinuation
                && (((SerializableIteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SerializableIteratorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SerializableIteratorContinuation(this, continuation);
        }
        Object value = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                target = results;
                frame.iterator = keys.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                target.put(frame.key, value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            Serializable key = (Serializable) iterator.next();
            frame.key = key;
            frame.label = 1;
            Object fetched = fetch.invoke(key, frame);
            if (fetched == suspended) {
                return suspended;
            }
            target.put(key, fetched);
        }
        return target;
    }
}
