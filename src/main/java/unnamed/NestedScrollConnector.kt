/*
 * Passes fling callbacks from nested scrolling to a parent node chain or a child node, and
 * provides the coroutine scope that scopeProvider supplies.
 */
package unnamed

class NestedScrollConnector {
    var parent: NodeImpl? = null
    var child: NodeImpl? = null
    var scope: TaskScope? = null
    /**
     * Backs coroutineScope; a null result from it makes that getter fail.
     */
    var scopeProvider: BooleanPredicate = BooleanPredicate { scope }

    suspend fun postFling(consumed: Long, available: Long): FlingVelocity {
        // Without a parent to dispatch to, the child node handles the fling.
        val velocity = if (parent?.nearestParent() == null) {
            child?.postFling(consumed, available)?.packedValue ?: 0L
        } else {
            parent?.nearestParent()?.postFling(consumed, available)?.packedValue ?: 0L
        }
        return FlingVelocity(velocity)
    }

    suspend fun preFling(available: Long): FlingVelocity {
        // Pre-fling goes only to the parent chain; when there is none, the velocity is 0.
        val velocity = parent?.nearestParent()?.preFling(available)?.packedValue ?: 0L
        return FlingVelocity(velocity)
    }

    val coroutineScope: TaskScope?
        get() {
            val provided = scopeProvider.invoke() as TaskScope?
            if (provided != null) {
                return provided
            }
            // A missing scope is reported through Check.fail; null is returned only if that call
            // returns.
            Check.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            return null
        }
}
