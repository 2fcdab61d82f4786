/*
 * One summary of a call connection's statistics: when it was taken (µs), the route in use (null
 * when no candidate pair is selected), round trip (ms) and send/receive bitrates (kbps) computed
 * against the previous summary (null for the first). As the call's MediaStats the stats panel shows
 * the round trip as latency and the bitrates as rates.
 */
package unnamed;

public final class ConnectionStats extends MediaStats {
    public final double timestampUs;
    public final CandidateRoute route;
    public final Double roundTripMs;
    public final double bytesSent;
    public final double bytesReceived;
    public final Double sendKbps;
    public final Double receiveKbps;

    public ConnectionStats(double timestampUs, CandidateRoute route, Double roundTripMs, double bytesSent,
            double bytesReceived, Double sendKbps, Double receiveKbps) {
        super(null, null, roundTripMs, null, null, null, sendKbps, receiveKbps);
        this.timestampUs = timestampUs;
        this.route = route;
        this.roundTripMs = roundTripMs;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.sendKbps = sendKbps;
        this.receiveKbps = receiveKbps;
    }
}
