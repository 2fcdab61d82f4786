/*
 * Stand-in for WebRTC's RtpSender: the sending half of a transceiver, holding its track, stream ids
 * and parameters (one encoding), plus the time it spent sending and the bits it sent, from which
 * getStats reports packets and bytes. Its media goes under an SSRC of its own (a=ssrc in the
 * descriptions its connection writes), by which a receiver anywhere in this process finds it.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public class RtpSender {
    /** Senders by SSRC, until their connection closes. */
    static final Map<Long, RtpSender> bySsrc = new ConcurrentHashMap<>();
    final MediaStreamTrack.MediaType mediaType;
    final PeerConnection connection;
    final long ssrc = ThreadLocalRandom.current().nextLong(1, 1L << 32);
    private volatile MediaStreamTrack track;
    private volatile List<String> streams;
    private RtpParameters parameters;
    long sendingMs;
    long sentBitMs;

    RtpSender(PeerConnection connection, MediaStreamTrack.MediaType mediaType, MediaStreamTrack track, List<String> streams) {
        this.connection = connection;
        this.mediaType = mediaType;
        this.track = track;
        this.streams = new ArrayList<>(streams);
        List<RtpParameters.Encoding> encodings = new ArrayList<>();
        encodings.add(new RtpParameters.Encoding());
        this.parameters = new RtpParameters(encodings, null);
        bySsrc.put(ssrc, this);
    }

    public MediaStreamTrack track() {
        return track;
    }

    /** Fails (false) for a track of the other kind; null detaches the current track. */
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        if (track != null && !track.kind().equals(MediaStreamTrack.kindOf(mediaType))) return false;
        this.track = track;
        return true;
    }

    public List<String> getStreams() {
        return new ArrayList<>(streams);
    }

    public void setStreams(List<String> streamIds) {
        streams = new ArrayList<>(streamIds);
    }

    public synchronized RtpParameters getParameters() {
        return parameters.copy();
    }

    /** Like WebRTC, refuses parameters whose number of encodings differs from the current one. */
    public synchronized boolean setParameters(RtpParameters parameters) {
        if (parameters.encodings.size() != this.parameters.encodings.size()) return false;
        this.parameters = parameters.copy();
        return true;
    }
}
