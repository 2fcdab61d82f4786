/*
 * Stand-in for WebRTC's RtpReceiver: the receiving half of a transceiver, with its remote track and
 * the time it spent receiving and the bits it received, from which getStats reports packets and
 * bytes.
 */
package org.webrtc;

import java.util.UUID;

public class RtpReceiver {
    private final String id = UUID.randomUUID().toString();
    private final MediaStreamTrack track;
    long receivingMs;
    long receivedBitMs;
    /** The SSRC the remote description gives its section (a=ssrc), null when none. */
    volatile Long remoteSsrc;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return id;
    }
}
