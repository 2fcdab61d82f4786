/*
 * Suspending shutdown stage over a RootJobHolder; the timed path reuses the plain one by building
 * a fresh variant-0 stage.
 */
package unnamed

import android.util.Log

// Suspending steps that shut down the root job.
//         variant=0: cancel the root job, then join it
//         variant=1: run variant 0 under a 3000 ms timeout
class CameraPipeShutdownStage(
    val cameraPipe: RootJobHolder,
    val variant: Byte,
) {
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> {
                Log.d("CXCP", "Cancelling CameraPipe root Job...")
                val rootJob = cameraPipe.rootJob
                rootJob.cancel(cause = null)
                // Joining after cancel suspends until the job and its children finish, so the
                // caller resumes only once shutdown completes.
                rootJob.join()
            }
            else -> {
                val cancelStage = CameraPipeShutdownStage(cameraPipe, variant = 0.toByte())
                Timeouts.withTimeout(3000L) { cancelStage() }
            }
        }
    }
}
