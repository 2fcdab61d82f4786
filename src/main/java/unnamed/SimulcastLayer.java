/*
 * The encoding limits for one sent video layer, named by its rid ("q", "h", "f"): how far the
 * resolution is scaled down, the highest bitrate in kbit/s and the highest frame rate.
 */
package unnamed;

public final class SimulcastLayer {
    public final String rid;
    public final double scaleResolutionDownBy;
    public final int maxBitrateKbps;
    public final int maxFramerate;

    public SimulcastLayer(String rid, double scaleResolutionDownBy, int maxBitrateKbps, int maxFramerate) {
        this.rid = rid;
        this.scaleResolutionDownBy = scaleResolutionDownBy;
        this.maxBitrateKbps = maxBitrateKbps;
        this.maxFramerate = maxFramerate;
    }
}
