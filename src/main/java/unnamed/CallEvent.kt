/*
 * One entry of a call's event log: a phase or end reason and the wall time it happened.
 */
package unnamed

data class CallEvent(
    @JvmField val name: String,
    @JvmField val at: Long = System.currentTimeMillis(),
)
