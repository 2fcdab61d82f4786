/*
 * One side's media figures of a call for the stats panel: the peer's location, the codec, latency
 * and jitter in milliseconds, loss and late-packet percentages, and send and receive rates in
 * kbit/s. A figure that is not known yet is null. The stats poll writes its ConnectionStats here.
 */
package unnamed;

public class MediaStats {
    public final PeerInfo peer;
    public final String codec;
    public final Double latency;
    public final Double lossPercent;
    public final Double latePercent;
    public final Double jitter;
    public final Double sendRate;
    public final Double receiveRate;

    public MediaStats(PeerInfo peer, String codec, Double latency, Double lossPercent, Double latePercent, Double jitter,
            Double sendRate, Double receiveRate) {
        this.peer = peer;
        this.codec = codec;
        this.latency = latency;
        this.lossPercent = lossPercent;
        this.latePercent = latePercent;
        this.jitter = jitter;
        this.sendRate = sendRate;
        this.receiveRate = receiveRate;
    }
}
