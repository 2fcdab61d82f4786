/*
 * Stage whose variant picks the step: 0 runs initPending, any other value runs awaitPending.
 */
package unnamed

class ControllerSuspendStage2(
    val controller: PendingController,
    val variant: Byte,
) {
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> controller.initPending()
            else -> controller.awaitPending()
        }
    }
}
