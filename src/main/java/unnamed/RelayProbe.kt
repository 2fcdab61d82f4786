/*
 * Probes each configured TURN server and returns one readable result line per server, in list
 * order. One peer connection factory is shared by every probe and disposed at the end, while each
 * server gets its own relay-only peer connection, data channel and offer. The local description is
 * set to start candidate gathering, and the probe then waits up to 8 s on a deferred handed to the
 * ICE observer. Success, timeout, no offer, initialization failure or an exception each becomes
 * one formatted string.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.DataChannel
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import rs.belsania.dozvon.R
import java.util.concurrent.CopyOnWriteArrayList

suspend fun relayProbe(
    appEnvIface: AppEnv, sessionConfig: SessionConfig
): List<String> {
    PeerConnectionFactory.initialize(
        PeerConnectionFactory.InitializationOptions.builder(appEnvIface.context).createInitializationOptions()
    )
    // The factory is created once for all servers; the outer finally disposes it even if a probe
    // throws.
    val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    val results = mutableListOf<String>()
    try {
        for ((credentials, url, region, provider, latencyMs) in serverList(sessionConfig)) {
            // A latency of 42.7 becomes 42 through toInt and is formatted by the string resource
            // with a leading " · "; a null latency leaves the tag empty.
            val latencyTag = latencyMs?.let { " · ${appEnvIface.context.getString(R.string.settings_endpoint_ping_ms, it.toInt())}" }.orEmpty()
            val endpoint = "$region $provider$latencyTag"
            // A fresh deferred and error list per server keeps one server's outcome or errors from
            // leaking into the next line.
            val relayGathered = CompletableDeferred<Boolean>()
            val relayError = CopyOnWriteArrayList<String>()
            // Timing starts before the connection is built, so the reported milliseconds include
            // offer creation and gathering.
            val start = System.nanoTime()
            val rtcConfig = PeerConnection.RTCConfiguration(
                listOf(
                    PeerConnection.IceServer.builder(url)
                        .setUsername(credentials.username).setPassword(credentials.password)
                        .createIceServer()
                )
            ).apply {
                // Only relay candidates count, so the probe tests the TURN server itself.
                iceTransportsType = PeerConnection.IceTransportsType.RELAY
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            }
            val pc = factory.createPeerConnection(rtcConfig, IceEventObserver(relayGathered, credentials, relayError))
            // With no connection there is nothing to release, so the loop records the failure and
            // moves on.
            if (pc == null) {
                results += "$endpoint: initialization failed"
                continue
            }
            var dc: DataChannel? = null
            results += try {
                // The data channel gives the offer a media section, without which there would be
                // no transport to gather candidates for.
                dc = pc.createDataChannel("probe", DataChannel.Init())
                val offerReady = CompletableDeferred<SessionDescription>()
                pc.createOffer(SdpObserverHandler(offerReady, 2), MediaConstraints())
                // null when no relay candidate arrived within 8 s
                val gathered = withTimeoutOrNull(8_000L) {
                    val offer = offerReady.await()
                    // Setting the local offer starts ICE gathering; the completion of this second
                    // deferred is never awaited.
                    pc.setLocalDescription(SdpObserverHandler(CompletableDeferred(), 2), offer)
                    relayGathered.await()
                }
                // A difference of 1_234_000_000 ns divided by 1_000_000 reports 1234 ms.
                if (gathered == true)
                    "$endpoint: relay (${(System.nanoTime() - start) / 1_000_000} ms)"
                else {
                    // Null means the 8 s limit expired, and the 8 passed to the format string
                    // matches it; false means the wait finished without a relay.
                    val note = when (gathered) {
                        null -> appEnvIface.context.getString(R.string.settings_endpoint_timeout_fmt, 8)
                        else -> appEnvIface.context.getString(R.string.settings_endpoint_no_offer)
                    }
                    val detail = if (relayError.isEmpty()) "" else ": " + relayError.joinToString("; ")
                    "$endpoint: $note$detail"
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from being turned into a "failed" line, while
                // finally still releases the channel and connection.
                throw e
            } catch (e: Exception) {
                "$endpoint: failed"
            } finally {
                dc?.dispose(); pc.close(); pc.dispose()
            }
        }
    } finally {
        factory.dispose()
    }
    return results
}
