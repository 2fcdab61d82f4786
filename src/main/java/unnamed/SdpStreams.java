/*
 * Reads an SDP text's media stream ids: the first field of each "a=msid:<stream> <track>" line,
 * each id once in the order they appear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SdpStreams {
    private SdpStreams() {
    }

    public static List<String> streamIds(String sdp) {
        List<String> ids = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            String trimmed = line.trim();
            if (!trimmed.startsWith("a=msid:")) {
                continue;
            }
            String rest = trimmed.substring("a=msid:".length()).trim();
            int space = rest.indexOf(' ');
            String id = space >= 0 ? rest.substring(0, space) : rest;
            if (!id.isEmpty() && !ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }
}
