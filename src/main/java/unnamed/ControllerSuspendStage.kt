/*
 * Suspending callable stage that forwards every invocation to the controller's execute step.
 */
package unnamed

class ControllerSuspendStage(
    val controller: Controller,
    val variant: Byte,
) {
    // Both variants run the same step.
    suspend operator fun invoke() {
        controller.execute()
    }
}
