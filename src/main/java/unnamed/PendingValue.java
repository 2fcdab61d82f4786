/*
 * A result that is still being worked out (a deferred value); PendingJob is the kind that can be
 * awaited.
 */
package unnamed;

public interface PendingValue {
    /** A select clause that is picked when the value is ready, with that value. */
    kotlinx.coroutines.selects.SelectClause1<Object> onAwait();
}
