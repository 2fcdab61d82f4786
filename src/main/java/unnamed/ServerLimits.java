/*
 * The server's limits for call video: the highest bitrate a sent video may use, in kbit/s.
 */
package unnamed;

public final class ServerLimits {
    public final int bitrateKbps;

    public ServerLimits(int bitrateKbps) {
        this.bitrateKbps = bitrateKbps;
    }
}
