/*
 * Reads and writes the server's group call settings (VideoInfo) as {"max_participants": n}; the
 * member is required.
 */
package unnamed;

public final class VideoConfigSerializer extends IntFieldSerializer {
    public static final VideoConfigSerializer INSTANCE = new VideoConfigSerializer();

    private VideoConfigSerializer() {
        super("rs.belsania.dozvon.network.GroupCallsConfig", "max_participants", VideoInfo::new,
                info -> ((VideoInfo) info).maxParticipants);
    }
}
