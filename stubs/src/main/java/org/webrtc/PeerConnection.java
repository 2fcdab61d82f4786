/*
 * Stand-in for WebRTC's PeerConnection, with no network or codecs. It keeps transceivers (and one
 * data section once a data channel exists), writes offers and answers with one m= section per
 * transceiver, reads the m= sections of remote descriptions, reports one relay candidate once a
 * local description is set, from an ICE server of its configuration that answers on its host and
 * port (candidate errors for those that do not), and reaches CONNECTED once both descriptions are set;
 * close() moves to CLOSED. setReachable(false) drops the path to the other side (DISCONNECTED, and
 * no description connects again until setReachable(true)). Observer and SdpObserver callbacks run
 * synchronously on the calling thread. While connected, the counters getStats reports advance with
 * time at nominal rates (audio 50 packets/s, video 30; sent bytes at each sender's bitrate caps).
 * An audio level is that of the microphone behind it: VOICE_LEVEL while its track is enabled and
 * recorded, 0 (silence) when muted. A received section hears the sender whose SSRC its remote
 * description names (a=ssrc), as a media server forwards it; without one it is silent.
 */
package org.webrtc;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.webrtc.MediaStreamTrack.MediaType;
import org.webrtc.RtpTransceiver.RtpTransceiverDirection;

/**
 * Mimics the signaling and state side of a WebRTC peer connection in plain Java, while the library
 * drives a native one. Offers and answers are built and read as SDP text. ICE reaches CONNECTED as
 * soon as both descriptions are set, with no connectivity checks. Traffic statistics are computed
 * from the time spent connected rather than measured. Transceivers, mids and signaling state are
 * shared by createOffer, createAnswer and both set-description methods under this object's lock,
 * so every observer callback runs while that lock is held. onRenegotiationNeeded is never called
 * here, whereas the library calls it after addTrack, addTransceiver, createDataChannel or
 * restartIce.
 */
public class PeerConnection {
    /** The audio level of an open microphone (someone talking), above silence. */
    static final double VOICE_LEVEL = 0.1;

    /**
     * This enum has no CHECKING, which the library reports before CONNECTED; here the state goes
     * straight from NEW to CONNECTED.
     */
    public enum IceConnectionState { NEW, CONNECTED, COMPLETED, DISCONNECTED, FAILED, CLOSED }

    /**
     * Only CONNECTED and CLOSED exist here, while the library's enum also has NEW, CONNECTING,
     * DISCONNECTED and FAILED. A dropped path is therefore reported only through
     * onIceConnectionChange.
     */
    public enum PeerConnectionState { CONNECTED, CLOSED }

    /**
     * The library's enum also has NEW, which this one lacks.
     */
    public enum IceGatheringState { GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceTransportsType { ALL, RELAY }

    public enum SdpSemantics { UNIFIED_PLAN }

    public enum BundlePolicy { BALANCED, MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** One m= section read from a remote description. */
    private static final class Section {
        String kind;
        String mid;
        boolean rejected;
        RtpTransceiverDirection direction = RtpTransceiverDirection.SEND_RECV;
        final List<String> streamIds = new ArrayList<>();
        Long ssrc;
    }

    private static final int SEND = 1;
    private static final int RECV = 2;

    private final Observer observer;
    private RTCConfiguration configuration;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    /** mids in m= line order, as first offered by either side. */
    private final List<String> sectionMids = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private String dataMid;
    private final Map<String, MediaStream> remoteStreams = new HashMap<>();
    private final long sessionId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    private int sdpVersion;
    private int nextMid;
    private String iceUfrag;
    private String icePwd;
    private boolean gathered;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private volatile boolean audioRecording = true;
    private boolean audioPlayout = true;
    private long countedUntilMs;
    private volatile boolean closed;
    private boolean reachable = true;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        newIceCredentials();
    }

    /**
     * Any configuration is accepted while the connection is open. The library refuses changes to
     * fields fixed at creation, such as the bundle policy.
     */
    public synchronized boolean setConfiguration(RTCConfiguration config) {
        if (closed) return false;
        configuration = config;
        return true;
    }

    public synchronized List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public synchronized List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver t : transceivers) senders.add(t.sender);
        return senders;
    }

    public synchronized RtpTransceiver addTransceiver(MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        if (closed) throw new IllegalStateException("PeerConnection is closed.");
        return newTransceiver(mediaType, init.direction, null, init.streamIds);
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (closed) throw new IllegalStateException("PeerConnection is closed.");
        MediaType type = track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? MediaType.MEDIA_TYPE_AUDIO : MediaType.MEDIA_TYPE_VIDEO;
        return newTransceiver(type, RtpTransceiverDirection.SEND_RECV, track, streamIds).sender;
    }

    /** Returns null, as WebRTC does on failure, once the connection is closed. */
    public synchronized DataChannel createDataChannel(String label, DataChannel.Init init) {
        if (closed) return null;
        DataChannel channel = new DataChannel();
        dataChannels.add(channel);
        return channel;
    }

    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("PeerConnection is closed.");
            return;
        }
        for (RtpTransceiver t : transceivers) {
            if (t.mid == null && !t.stopped) t.mid = newMid();
        }
        if (!dataChannels.isEmpty() && dataMid == null) dataMid = newMid();
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(true)));
    }

    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is in a wrong state.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(false)));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        boolean offer = description.type == SessionDescription.Type.OFFER;
        if (closed || (offer ? signalingState == SignalingState.HAVE_REMOTE_OFFER : signalingState != SignalingState.HAVE_REMOTE_OFFER)) {
            sdpObserver.onSetFailure("Called in wrong state: " + signalingState);
            return;
        }
        if (!offer) {
            for (RtpTransceiver t : transceivers) {
                if (t.mid != null && t.remoteDirection != null) t.currentDirection = agreed(t);
            }
        }
        localDescription = description;
        setSignalingState(offer ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        gather();
        maybeConnect();
    }

    /** The local description last set, or null before one. */
    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    /**
     * Matches each remote m= section to a transceiver by mid; a remote offer takes over an unused
     * transceiver of the same kind or adds a receive-only one. Sections the remote side sends on
     * are reported through onAddTrack before onSetSuccess.
     */
    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        boolean offer = description.type == SessionDescription.Type.OFFER;
        if (closed || (offer ? signalingState == SignalingState.HAVE_LOCAL_OFFER : signalingState != SignalingState.HAVE_LOCAL_OFFER)) {
            sdpObserver.onSetFailure("Called in wrong state: " + signalingState);
            return;
        }
        // Only the v=0 prefix is checked here, and parse skips lines it does not know. The library
        // parses the whole SDP and fails on malformed input.
        if (description.description == null || !description.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription.");
            return;
        }
        List<RtpReceiver> addedReceivers = new ArrayList<>();
        List<MediaStream[]> addedStreams = new ArrayList<>();
        for (Section s : parse(description.description)) {
            if (!sectionMids.contains(s.mid)) sectionMids.add(s.mid);
            if (s.kind.equals("application")) {
                if (dataMid == null) dataMid = s.mid;
                continue;
            }
            MediaType type = s.kind.equals("audio") ? MediaType.MEDIA_TYPE_AUDIO
                    : s.kind.equals("video") ? MediaType.MEDIA_TYPE_VIDEO : null;
            if (type == null) continue;
            RtpTransceiver t = transceiver(s.mid);
            if (t == null && offer) {
                for (RtpTransceiver free : transceivers) {
                    if (free.mid == null && !free.stopped && free.mediaType == type) {
                        t = free;
                        break;
                    }
                }
                if (t == null) t = newTransceiver(type, RtpTransceiverDirection.RECV_ONLY, null, Collections.emptyList());
                t.mid = s.mid;
            }
            if (t == null) continue;
            boolean wasSending = !t.stopped && remoteSends(t);
            t.remoteDirection = s.direction;
            t.receiver.remoteSsrc = s.ssrc;
            if (s.rejected) t.stopped = true;
            if (!offer) t.currentDirection = agreed(t);
            if (!t.stopped && remoteSends(t) && !wasSending) {
                MediaStream[] streams = new MediaStream[s.streamIds.size()];
                for (int i = 0; i < streams.length; i++) {
                    streams[i] = remoteStreams.computeIfAbsent(s.streamIds.get(i), MediaStream::new);
                }
                addedReceivers.add(t.receiver);
                addedStreams.add(streams);
            }
        }
        remoteDescription = description;
        setSignalingState(offer ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        for (int i = 0; i < addedReceivers.size(); i++) observer.onAddTrack(addedReceivers.get(i), addedStreams.get(i));
        sdpObserver.onSetSuccess();
        maybeConnect();
    }

    /** Accepted (true) once a remote description is set and the candidate's mid is known. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        // The candidate is only checked, never stored or used, since connecting here does not wait
        // for remote candidates.
        if (closed || remoteDescription == null) return false;
        return candidate.sdpMid == null || sectionMids.contains(candidate.sdpMid);
    }

    /** New ICE credentials go into the next description, and candidates are gathered again. */
    public synchronized void restartIce() {
        newIceCredentials();
        gathered = false;
    }

    public synchronized void setAudioRecording(boolean recording) {
        audioRecording = recording;
    }

    public synchronized void setAudioPlayout(boolean playout) {
        // The flag is stored, but nothing here reads it, so turning playout off changes no audio
        // level or counter. In the library it stops playing received audio.
        audioPlayout = playout;
    }

    /**
     * Only outbound-rtp, media-source and inbound-rtp entries are built, from the time-based
     * counters, and the callback runs before getStats returns. The library delivers its report
     * asynchronously and also includes transport, candidate-pair and codec entries.
     */
    public synchronized void getStats(RTCStatsCollectorCallback callback) {
        long now = System.currentTimeMillis();
        count(now);
        long timestampUs = now * 1000;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        for (RtpTransceiver t : transceivers) {
            if (t.mid == null || t.currentDirection == null) continue;
            boolean audio = t.mediaType == MediaType.MEDIA_TYPE_AUDIO;
            String kind = MediaStreamTrack.kindOf(t.mediaType);
            int rate = audio ? 50 : 30;
            if ((bits(t.currentDirection) & SEND) != 0) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("kind", kind);
                out.put("mid", t.mid);
                out.put("packetsSent", t.sender.sendingMs * rate / 1000);
                out.put("bytesSent", BigInteger.valueOf(t.sender.sentBitMs / 8000));
                stats.put("OT" + t.mid, new RTCStats(timestampUs, "outbound-rtp", "OT" + t.mid, out));
                MediaStreamTrack track = t.sender.track();
                if (audio && track != null) {
                    Map<String, Object> source = new LinkedHashMap<>();
                    source.put("kind", kind);
                    source.put("trackIdentifier", track.id());
                    source.put("audioLevel", micLevel(t.sender));
                    stats.put("SA" + t.mid, new RTCStats(timestampUs, "media-source", "SA" + t.mid, source));
                }
            }
            if ((bits(t.currentDirection) & RECV) != 0 && remoteSends(t)) {
                Map<String, Object> in = new LinkedHashMap<>();
                in.put("kind", kind);
                in.put("mid", t.mid);
                in.put("trackIdentifier", t.receiver.track().id());
                in.put("packetsReceived", t.receiver.receivingMs * rate / 1000);
                in.put("bytesReceived", BigInteger.valueOf(t.receiver.receivedBitMs / 8000));
                Long ssrc = t.receiver.remoteSsrc;
                if (audio) in.put("audioLevel", ssrc == null ? 0.0 : micLevel(RtpSender.bySsrc.get(ssrc)));
                stats.put("IT" + t.mid, new RTCStats(timestampUs, "inbound-rtp", "IT" + t.mid, in));
            }
        }
        callback.onStatsDelivered(new RTCStatsReport(timestampUs, stats));
    }

    public synchronized void close() {
        if (closed) return;
        count(System.currentTimeMillis());
        closed = true;
        for (RtpTransceiver t : transceivers) {
            t.stopped = true;
            RtpSender.bySsrc.remove(t.sender.ssrc);
        }
        for (DataChannel channel : dataChannels) channel.dispose();
        setSignalingState(SignalingState.CLOSED);
        iceState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    /**
     * The path to the other side drops (false: DISCONNECTED) or comes back (true: CONNECTED once
     * both descriptions are set).
     */
    public synchronized void setReachable(boolean reachable) {
        this.reachable = reachable;
        if (reachable) {
            maybeConnect();
        } else if (!closed && iceState == IceConnectionState.CONNECTED) {
            count(System.currentTimeMillis());
            iceState = IceConnectionState.DISCONNECTED;
            observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
        }
    }

    public void dispose() {
        close();
    }

    private RtpTransceiver newTransceiver(MediaType type, RtpTransceiverDirection direction, MediaStreamTrack track, List<String> streamIds) {
        String remoteTrackId = UUID.randomUUID().toString();
        MediaStreamTrack remoteTrack = type == MediaType.MEDIA_TYPE_AUDIO ? new AudioTrack(remoteTrackId) : new VideoTrack(remoteTrackId);
        RtpTransceiver t = new RtpTransceiver(type, direction, new RtpSender(this, type, track, streamIds), new RtpReceiver(remoteTrack));
        transceivers.add(t);
        return t;
    }

    private RtpTransceiver transceiver(String mid) {
        for (RtpTransceiver t : transceivers) {
            if (mid.equals(t.mid)) return t;
        }
        return null;
    }

    private String newMid() {
        String mid;
        do {
            mid = String.valueOf(nextMid++);
        } while (sectionMids.contains(mid));
        sectionMids.add(mid);
        return mid;
    }

    private void newIceCredentials() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        iceUfrag = Long.toString(random.nextLong(1L << 40, 1L << 41), 36);
        icePwd = Long.toString(random.nextLong(1L << 62, Long.MAX_VALUE), 36) + Long.toString(random.nextLong(1L << 62, Long.MAX_VALUE), 36);
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        observer.onSignalingChange(state);
    }

    /** mids of the sections a description lists: known transceivers and the data section. */
    private List<String> sectionsInUse() {
        List<String> mids = new ArrayList<>();
        for (String mid : sectionMids) {
            if (mid.equals(dataMid) || transceiver(mid) != null) mids.add(mid);
        }
        return mids;
    }

    private String writeSdp(boolean offer) {
        List<String> mids = sectionsInUse();
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\no=- ").append(sessionId).append(' ').append(++sdpVersion).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\na=group:BUNDLE");
        for (String mid : mids) {
            RtpTransceiver t = transceiver(mid);
            if (t == null || !t.stopped) sdp.append(' ').append(mid);
        }
        sdp.append("\r\na=msid-semantic: WMS\r\n");
        for (String mid : mids) {
            RtpTransceiver t = transceiver(mid);
            if (t == null) {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
                appendTransport(sdp, mid, offer);
                sdp.append("a=sctp-port:5000\r\n");
                continue;
            }
            boolean audio = t.mediaType == MediaType.MEDIA_TYPE_AUDIO;
            sdp.append("m=").append(audio ? "audio" : "video").append(t.stopped ? " 0" : " 9")
                    .append(" UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n");
            appendTransport(sdp, mid, offer);
            RtpTransceiverDirection direction = t.stopped ? RtpTransceiverDirection.INACTIVE : offer ? t.direction : agreed(t);
            sdp.append("a=").append(sdpName(direction)).append("\r\n");
            MediaStreamTrack track = t.sender.track();
            if (track != null && (bits(direction) & SEND) != 0) {
                List<String> streams = t.sender.getStreams();
                if (streams.isEmpty()) streams = Collections.singletonList("-");
                for (String stream : streams) sdp.append("a=msid:").append(stream).append(' ').append(track.id()).append("\r\n");
                sdp.append("a=ssrc:").append(t.sender.ssrc).append(" cname:").append(sessionId).append("\r\n");
            }
            sdp.append("a=rtcp-mux\r\n");
            sdp.append(audio ? "a=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    private void appendTransport(StringBuilder sdp, String mid, boolean offer) {
        sdp.append("c=IN IP4 0.0.0.0\r\na=ice-ufrag:").append(iceUfrag).append("\r\na=ice-pwd:").append(icePwd)
                .append("\r\na=setup:").append(offer ? "actpass" : "active").append("\r\na=mid:").append(mid).append("\r\n");
    }

    private static List<Section> parse(String sdp) {
        List<Section> sections = new ArrayList<>();
        Section current = null;
        for (String raw : sdp.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                current = new Section();
                current.kind = parts[0];
                current.rejected = parts.length > 1 && parts[1].equals("0");
                current.mid = String.valueOf(sections.size());
                sections.add(current);
            } else if (current != null) {
                if (line.startsWith("a=mid:")) current.mid = line.substring(6);
                else if (line.equals("a=sendrecv")) current.direction = RtpTransceiverDirection.SEND_RECV;
                else if (line.equals("a=sendonly")) current.direction = RtpTransceiverDirection.SEND_ONLY;
                else if (line.equals("a=recvonly")) current.direction = RtpTransceiverDirection.RECV_ONLY;
                else if (line.equals("a=inactive")) current.direction = RtpTransceiverDirection.INACTIVE;
                else if (line.startsWith("a=msid:")) {
                    String stream = line.substring(7).split(" ")[0];
                    if (!stream.equals("-") && !current.streamIds.contains(stream)) current.streamIds.add(stream);
                } else if (line.startsWith("a=ssrc:") && current.ssrc == null) {
                    current.ssrc = Long.parseLong(line.substring(7).split(" ")[0]);
                }
            }
        }
        return sections;
    }

    /**
     * Once per set of ICE credentials: for the first section, a relay candidate from the first ICE
     * server url of the configuration whose host and port answer (accept a connection); each one
     * that does not is reported as a candidate error (701).
     */
    private void gather() {
        if (gathered || closed) return;
        gathered = true;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> mids = sectionsInUse();
        String relayHost = null;
        // iceTransportsType is not read, so a RELAY policy and an ALL policy gather alike. Only
        // relay candidates ever come out, never the host or server-reflexive ones the library also
        // gathers.
        for (IceServer server : configuration.iceServers == null ? List.<IceServer>of() : configuration.iceServers) {
            for (String url : server.urls) {
                if (relayHost != null || mids.isEmpty()) break;
                java.net.URI uri = java.net.URI.create(url.replaceFirst("^(turns?|stun):", "$1://"));
                // Each server is tried with a blocking TCP connect of up to 2000 ms, on the
                // caller's thread and under the lock. The library gathers asynchronously and does
                // not block setLocalDescription.
                try (java.net.Socket socket = new java.net.Socket()) {
                    socket.connect(new java.net.InetSocketAddress(uri.getHost(), uri.getPort()), 2000);
                    relayHost = uri.getHost();
                } catch (java.io.IOException | IllegalArgumentException e) {
                    observer.onIceCandidateError(new IceCandidateErrorEvent(701, String.valueOf(e.getMessage())));
                }
            }
        }
        if (relayHost != null) {
            int port = ThreadLocalRandom.current().nextInt(49152, 65536);
            String line = "candidate:" + (sessionId % 1_000_000_000L) + " 1 udp 41885439 " + relayHost + " " + port
                    + " typ relay raddr 0.0.0.0 rport 0 generation 0 ufrag " + iceUfrag;
            observer.onIceCandidate(new IceCandidate(mids.get(0), 0, line));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void maybeConnect() {
        if (closed || !reachable || localDescription == null || remoteDescription == null || iceState == IceConnectionState.CONNECTED) return;
        iceState = IceConnectionState.CONNECTED;
        countedUntilMs = System.currentTimeMillis();
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    /** The level of the microphone sender sends: VOICE_LEVEL while its audio track is enabled and recorded, else 0. */
    private static double micLevel(RtpSender sender) {
        if (sender == null || sender.mediaType != MediaType.MEDIA_TYPE_AUDIO) return 0.0;
        MediaStreamTrack track = sender.track();
        PeerConnection pc = sender.connection;
        return track != null && track.enabled() && pc.audioRecording && !pc.closed ? VOICE_LEVEL : 0.0;
    }

    /** Advances the traffic counters by the time spent connected since the last count. */
    private void count(long now) {
        long elapsed = iceState == IceConnectionState.CONNECTED ? now - countedUntilMs : 0;
        countedUntilMs = now;
        if (elapsed <= 0) return;
        for (RtpTransceiver t : transceivers) {
            if (t.stopped || t.currentDirection == null) continue;
            boolean audio = t.mediaType == MediaType.MEDIA_TYPE_AUDIO;
            long defaultBps = audio ? 32000 : 1_000_000;
            MediaStreamTrack track = t.sender.track();
            if ((bits(t.currentDirection) & SEND) != 0 && track != null && track.enabled() && (!audio || audioRecording)) {
                long bps = 0;
                for (RtpParameters.Encoding e : t.sender.getParameters().encodings) {
                    bps += e.maxBitrateBps != null ? e.maxBitrateBps : defaultBps;
                }
                t.sender.sendingMs += elapsed;
                t.sender.sentBitMs += elapsed * bps;
            }
            if ((bits(t.currentDirection) & RECV) != 0 && remoteSends(t)) {
                t.receiver.receivingMs += elapsed;
                t.receiver.receivedBitMs += elapsed * defaultBps;
            }
        }
    }

    private static boolean remoteSends(RtpTransceiver t) {
        return t.remoteDirection != null && (bits(t.remoteDirection) & SEND) != 0;
    }

    /** What this side agrees to: its wanted direction limited by the mirror of the remote one. */
    private static RtpTransceiverDirection agreed(RtpTransceiver t) {
        int remote = t.remoteDirection == null ? SEND | RECV : bits(t.remoteDirection);
        int mirrored = ((remote & SEND) != 0 ? RECV : 0) | ((remote & RECV) != 0 ? SEND : 0);
        int both = bits(t.direction) & mirrored;
        return both == (SEND | RECV) ? RtpTransceiverDirection.SEND_RECV
                : both == SEND ? RtpTransceiverDirection.SEND_ONLY
                : both == RECV ? RtpTransceiverDirection.RECV_ONLY
                : RtpTransceiverDirection.INACTIVE;
    }

    private static int bits(RtpTransceiverDirection direction) {
        switch (direction) {
            case SEND_RECV: return SEND | RECV;
            case SEND_ONLY: return SEND;
            case RECV_ONLY: return RECV;
            default: return 0;
        }
    }

    private static String sdpName(RtpTransceiverDirection direction) {
        switch (direction) {
            case SEND_RECV: return "sendrecv";
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            default: return "inactive";
        }
    }
}
