/*
 * Stand-in for Compose UI's NestedScrollConnection: the parent of a scrollable that may take what
 * the child left over. computeDelayNanos is onPostScroll (offsets packed in longs, the scroll source
 * as an int) and awaitDelay is onPostFling (velocities); by default a parent takes nothing.
 */
package unnamed

interface Owner {
    /** What this parent consumes of the scroll left over (timeNanos); 0 takes nothing. */
    fun computeDelayNanos(nanos: Long, count: Int, timeNanos: Long): Long = 0L

    /** What this parent consumes of the fling velocity left over (delayNanos); 0 takes nothing. */
    suspend fun awaitDelay(nanos: Long, delayNanos: Long): PackedValue = PackedValue(0L)
}
