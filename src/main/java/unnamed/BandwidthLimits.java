/*
 * The server's bandwidth limits for calls, in kbit/s: for plain media and for media relayed over TLS.
 */
package unnamed;

public final class BandwidthLimits {
    public final int maxKbps;
    public final int tlsMaxKbps;

    public BandwidthLimits(int maxKbps, int tlsMaxKbps) {
        this.maxKbps = maxKbps;
        this.tlsMaxKbps = tlsMaxKbps;
    }
}
