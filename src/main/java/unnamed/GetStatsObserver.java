/*
 * Receives a peer connection's statistics report and completes result with it, so a caller can
 * await the report.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class GetStatsObserver implements RTCStatsCollectorCallback {
    public final CompletableDeferred<RTCStatsReport> result;

    public GetStatsObserver(CompletableDeferred<RTCStatsReport> result) {
        this.result = result;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        result.complete(report);
    }
}
