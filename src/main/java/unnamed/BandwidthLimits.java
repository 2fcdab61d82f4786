/*
 * The server's bandwidth limits for calls, in kbit/s (its config's max_kbps and tls_max_kbps): the
 * cap for sent video over routes other than a TLS relay, and over a TLS relay.
 */
package unnamed;

public final class BandwidthLimits {
    public final int defaultKbps;
    public final int tlsKbps;

    public BandwidthLimits(int maxKbps, int tlsMaxKbps) {
        this.defaultKbps = maxKbps;
        this.tlsKbps = tlsMaxKbps;
    }
}
