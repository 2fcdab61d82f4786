/*
 * Runs one group call: publishes its state, writes diagnostics to logger, counts media restarts
 * in epoch, owns the microphone, and is ticked by the media monitor every 500 ms.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface GroupCallController {
    val state: MutableStateFlow<GroupCallSnapshot?>
    val logger: CallLogger
    val epoch: Int
    val microphone: Microphone

    /** Called on every monitor pass, before the media report is read. */
    fun onTick()
}
