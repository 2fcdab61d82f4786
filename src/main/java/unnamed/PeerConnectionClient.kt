/*
 * One call's WebRTC peer connection as the call engine drives it: polls its statistics as
 * StatsReport entries and caps the bitrate of its sent video (videoCap in bit/s, 0 for no cap).
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

class PeerConnectionClient(
    @JvmField var peerConnection: PeerConnection?,
) {
    @JvmField var videoCap = 0

    /** The current statistics; empty when there is no peer connection. */
    suspend fun getStats(): List<StatsReport> {
        val pc = peerConnection ?: return emptyList()
        val result = CompletableDeferred<RTCStatsReport>()
        pc.getStats(GetStatsObserver(result))
        return result.await().statsMap.values.map { StatsReport(it.id, it.type, it.timestampUs, it.members) }
    }

    /** Sets videoCap as the maximum bitrate of every video sender's encodings (none when 0). */
    fun applyVideoCap() {
        val pc = peerConnection ?: return
        for (sender in pc.senders) {
            if (sender.track()?.kind() != "video") continue
            val parameters = sender.parameters
            for (encoding in parameters.encodings) {
                encoding.maxBitrateBps = if (videoCap > 0) videoCap else null
            }
            sender.setParameters(parameters)
        }
    }
}
