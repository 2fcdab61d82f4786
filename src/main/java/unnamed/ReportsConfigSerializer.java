/*
 * Reads and writes the server's video limits (ServerLimits, member "video" of its configuration)
 * as {"max_bitrate_kbps": n}; the member is required.
 */
package unnamed;

public final class ReportsConfigSerializer extends IntFieldSerializer {
    public static final ReportsConfigSerializer INSTANCE = new ReportsConfigSerializer();

    private ReportsConfigSerializer() {
        super("rs.belsania.dozvon.network.VideoConfig", "max_bitrate_kbps", ServerLimits::new,
                limits -> ((ServerLimits) limits).bitrateKbps);
    }
}
