/*
 * What a group call is sending and receiving on video: the sent layers, the encoder and quality
 * limitation reported for them (null when none), and the ids of the received video tracks.
 */
package unnamed;

import java.util.List;

public final class SendInfo {
    public final List<SendLayer> layers;
    public final String encoder;
    public final String limit;
    public final List<String> receivers;

    public SendInfo(List<SendLayer> layers, String encoder, String limit, List<String> receivers) {
        this.layers = layers;
        this.encoder = encoder;
        this.limit = limit;
        this.receivers = receivers;
    }
}
