/*
 * A controller with one suspending step, run by ControllerSuspendStage.
 */
package unnamed

interface Controller {
    /** Runs the controller's step, suspending until it is done. */
    suspend fun execute()
}
