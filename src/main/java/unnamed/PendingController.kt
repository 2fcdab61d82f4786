/*
 * A controller with pending work: initPending starts it, awaitPending suspends until it is done.
 */
package unnamed

interface PendingController {
    suspend fun initPending()

    suspend fun awaitPending()
}
