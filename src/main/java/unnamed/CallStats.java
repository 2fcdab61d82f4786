/*
 * One summary of a call's audio statistics: when it was taken (microseconds), the local candidate,
 * round trip (ms), packet counters and loss percentages, jitter (ms), byte counters, bitrates (kbps)
 * and codec. Each figure is null when the report did not give it.
 */
package unnamed;

public final class CallStats {
    public final double timestamp;
    public final CandidateInfo candidate;
    public final Double roundTripMs;
    public final Long packetsLost;
    public final Long packetsReceived;
    public final Double lossPercent;
    public final Double totalLossPercent;
    public final Double jitterMs;
    public final Double bytesSent;
    public final Double bytesReceived;
    public final Double sendBitrateKbps;
    public final Double receiveBitrateKbps;
    public final String codec;

    public CallStats(double timestamp, CandidateInfo candidate, Double roundTripMs, Long packetsLost,
            Long packetsReceived, Double lossPercent, Double totalLossPercent, Double jitterMs, Double bytesSent,
            Double bytesReceived, Double sendBitrateKbps, Double receiveBitrateKbps, String codec) {
        this.timestamp = timestamp;
        this.candidate = candidate;
        this.roundTripMs = roundTripMs;
        this.packetsLost = packetsLost;
        this.packetsReceived = packetsReceived;
        this.lossPercent = lossPercent;
        this.totalLossPercent = totalLossPercent;
        this.jitterMs = jitterMs;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.sendBitrateKbps = sendBitrateKbps;
        this.receiveBitrateKbps = receiveBitrateKbps;
        this.codec = codec;
    }

    /**
     * A copy of stats with the given figures. A set bit of mask keeps that figure from stats
     * instead: bit 4 the round trip, then one bit each, in field order, up to bit 4096 for the
     * codec. Bits 1 and 2 stand for the timestamp and candidate, which are always kept.
     */
    public static CallStats copy(CallStats stats, Double roundTripMs, Long packetsLost, Long packetsReceived,
            Double lossPercent, Double totalLossPercent, Double jitterMs, Double bytesSent, Double bytesReceived,
            Double sendBitrateKbps, Double receiveBitrateKbps, String codec, int mask) {
        return new CallStats(stats.timestamp, stats.candidate,
                (mask & 4) != 0 ? stats.roundTripMs : roundTripMs,
                (mask & 8) != 0 ? stats.packetsLost : packetsLost,
                (mask & 16) != 0 ? stats.packetsReceived : packetsReceived,
                (mask & 32) != 0 ? stats.lossPercent : lossPercent,
                (mask & 64) != 0 ? stats.totalLossPercent : totalLossPercent,
                (mask & 128) != 0 ? stats.jitterMs : jitterMs,
                (mask & 256) != 0 ? stats.bytesSent : bytesSent,
                (mask & 512) != 0 ? stats.bytesReceived : bytesReceived,
                (mask & 1024) != 0 ? stats.sendBitrateKbps : sendBitrateKbps,
                (mask & 2048) != 0 ? stats.receiveBitrateKbps : receiveBitrateKbps,
                (mask & 4096) != 0 ? stats.codec : codec);
    }
}
