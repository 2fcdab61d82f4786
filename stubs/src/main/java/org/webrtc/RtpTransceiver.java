/*
 * Stand-in for WebRTC's RtpTransceiver: one m= section of a PeerConnection, with its mid, media
 * type, sender, receiver and wanted direction; PeerConnection keeps the negotiated state in it.
 */
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this(direction, Collections.emptyList());
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds) {
            this.direction = direction;
            this.streamIds = streamIds;
        }
    }

    final MediaStreamTrack.MediaType mediaType;
    final RtpSender sender;
    final RtpReceiver receiver;
    volatile String mid;
    volatile RtpTransceiverDirection direction;
    /** Direction agreed by the last offer/answer exchange, null before one completes. */
    RtpTransceiverDirection currentDirection;
    /** Direction the remote side last described for this section. */
    RtpTransceiverDirection remoteDirection;
    volatile boolean stopped;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverDirection direction, RtpSender sender, RtpReceiver receiver) {
        this.mediaType = mediaType;
        this.direction = direction;
        this.sender = sender;
        this.receiver = receiver;
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public String getMid() {
        return mid;
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public boolean isStopped() {
        return stopped;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    public boolean setDirection(RtpTransceiverDirection direction) {
        if (stopped) return false;
        this.direction = direction;
        return true;
    }
}
