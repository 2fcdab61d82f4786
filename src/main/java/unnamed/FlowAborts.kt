/*
 * Builds the exception a collector throws to end its collection early: abortFlow gives a FlowAbort
 * whose owner is that collector.
 */
package unnamed

fun abortFlow(owner: Any?): Throwable = FlowAbort(owner)
