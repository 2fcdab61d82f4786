/*
 * Caps for a call's sent video in kbps: one for routes over a TLS relay, one for every other route.
 */
package unnamed;

public final class BitrateLimits {
    public final int tlsKbps;
    public final int defaultKbps;

    public BitrateLimits(int tlsKbps, int defaultKbps) {
        this.tlsKbps = tlsKbps;
        this.defaultKbps = defaultKbps;
    }
}
