/*
 * A result that is still being worked out (a deferred value); PendingJob is the kind that can be
 * awaited.
 */
package unnamed;

public interface PendingValue {
}
