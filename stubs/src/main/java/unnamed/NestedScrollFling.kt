/*
 * Stand-in for the Compose NestedScrollNode's fling callbacks on NodeImpl: before a fling the
 * nodes above take their share first; after it, this node's connection (Owner.awaitDelay is
 * onPostFling) takes from what is left and passes the rest up. Velocities are packed floats.
 */
package unnamed

/** NestedScrollNode.onPostFling: what this node and the nodes above consumed of available. */
suspend fun NodeImpl.postFling(consumed: Long, available: Long): FlingVelocity {
    val selfConsumed = owner.awaitDelay(consumed, available).packed
    val parentConsumed = nearestParent()
        ?.postFling(plus(consumed, selfConsumed), PackedValue.combine(available, selfConsumed))
        ?.packed ?: 0L
    return FlingVelocity(plus(selfConsumed, parentConsumed))
}

/**
 * NestedScrollNode.onPreFling: what the nodes above consumed of available before the fling; the
 * connection stand-in (Owner) has no pre-fling callback, so this node itself takes nothing.
 */
suspend fun NodeImpl.preFling(available: Long): FlingVelocity {
    val parentConsumed = nearestParent()?.preFling(available)?.packed ?: 0L
    return FlingVelocity(parentConsumed)
}

private fun plus(a: Long, b: Long): Long =
    PackedValue.pack(PackedValue.x(a) + PackedValue.x(b), PackedValue.y(a) + PackedValue.y(b))
