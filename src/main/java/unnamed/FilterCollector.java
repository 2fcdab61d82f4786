/*
 * Collects call events and passes on to the filter only those whose text equals the watched name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class FilterCollector implements DataCollector {
    public final String name;
    public final EventFilter filter;
    public final int kind;

    public FilterCollector(String name, EventFilter filter, int kind) {
        this.name = name;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (value != null && name.equals(String.valueOf(value))) {
            filter.onMatch(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
