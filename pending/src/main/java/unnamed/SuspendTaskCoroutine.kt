/*
 * Runs one action on the scope according to the step code (2 enqueues, 3 registers an observer
 * callback, anything else executes) and always returns Unit.
 */
package unnamed

internal class SuspendTaskCoroutine(
    private val stepId: Byte,
    private val scope: TaskTarget,
    private val worker: TaskHandler,
) {
    suspend operator fun invoke(): Any? {
        when (stepId) {
            2.toByte() -> worker.enqueue(scope)
            3.toByte() -> TaskObservers.observe(scope, TaskCallback(worker, 1))
            else -> worker.execute(scope)
        }
        return Unit
    }
}
