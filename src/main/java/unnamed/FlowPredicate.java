/*
 * A suspending test of one flow value: invoked with (value, continuation), it returns Boolean.TRUE
 * or Boolean.FALSE, or the suspend marker and later resumes the continuation with one of them.
 */
package unnamed;

public interface FlowPredicate extends Screen {
}
