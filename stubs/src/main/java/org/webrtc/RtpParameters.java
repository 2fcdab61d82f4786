/*
 * Stand-in for WebRTC's RtpParameters: a sender's encodings (bitrate, frame rate and scaling caps)
 * and its degradation preference. RtpSender hands out and stores copies.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public enum DegradationPreference { BALANCED }

    public static class Encoding {
        public Integer maxBitrateBps;
        public Integer maxFramerate;
        public Double scaleResolutionDownBy;

        Encoding() {
        }

        Encoding copy() {
            Encoding e = new Encoding();
            e.maxBitrateBps = maxBitrateBps;
            e.maxFramerate = maxFramerate;
            e.scaleResolutionDownBy = scaleResolutionDownBy;
            return e;
        }
    }

    public DegradationPreference degradationPreference;
    public final List<Encoding> encodings;

    RtpParameters(List<Encoding> encodings, DegradationPreference degradationPreference) {
        this.encodings = encodings;
        this.degradationPreference = degradationPreference;
    }

    RtpParameters copy() {
        List<Encoding> list = new ArrayList<>();
        for (Encoding e : encodings) list.add(e.copy());
        return new RtpParameters(list, degradationPreference);
    }
}
