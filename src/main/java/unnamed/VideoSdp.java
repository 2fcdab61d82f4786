/*
 * SDP direction attributes, as the lines that state whether a media section sends, receives,
 * both or neither.
 */
package unnamed;

import java.util.List;

public final class VideoSdp {
    public static final List<String> DIRECTIONS = List.of("a=sendrecv", "a=sendonly", "a=recvonly", "a=inactive");

    private VideoSdp() {
    }
}
