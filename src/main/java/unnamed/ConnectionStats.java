/*
 * One summary of a call connection's statistics: when it was taken (µs), the route in use (null
 * when no candidate pair is selected), round trip (ms) and send/receive bitrates (kbps) computed
 * against the previous summary (null for the first).
 */
package unnamed;

public final class ConnectionStats {
    public final double timestampUs;
    public final CandidateRoute route;
    public final Double roundTripMs;
    public final double bytesSent;
    public final double bytesReceived;
    public final Double sendKbps;
    public final Double receiveKbps;

    public ConnectionStats(double timestampUs, CandidateRoute route, Double roundTripMs, double bytesSent,
            double bytesReceived, Double sendKbps, Double receiveKbps) {
        this.timestampUs = timestampUs;
        this.route = route;
        this.roundTripMs = roundTripMs;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.sendKbps = sendKbps;
        this.receiveKbps = receiveKbps;
    }
}
