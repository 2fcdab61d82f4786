/*
 * Builds the exception a collector throws to end its collection early: i gives a FlowAbort whose
 * owner is that collector.
 */
package unnamed

fun i(owner: Any?): Throwable = FlowAbort(owner)
