/*
 * The WebRTC side of one group call: the peer connection to the server, the microphone track,
 * one video source and track per sent video mid (fed from the camera through localRenderer), the
 * received video tracks with their FrameSinks, and an AES-GCM frame cryptor per mid that takes
 * its keys from one shared key ring. It is also the peer connection's observer: local ICE
 * candidates go to the server as group_ice and connection changes reach the call.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.FrameCryptor;
import org.webrtc.FrameCryptorAlgorithm;
import org.webrtc.FrameCryptorFactory;
import org.webrtc.FrameCryptorKeyDerivationAlgorithm;
import org.webrtc.FrameCryptorKeyProvider;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class GroupMedia implements MediaSession, PeerConnection.Observer {
    /** Key slots in the ring; an epoch's key sits in slot epoch mod 16, as GroupKeys.index gives. */
    public static final int KEY_RING_SIZE = 16;
    static final byte[] KEY_SALT = "DozvonGroupCall".getBytes(StandardCharsets.UTF_8);
    static final String STREAM_ID = "dozvon";

    public final CallContext call;
    public final Context context;
    public final EglBase eglBase;
    public final PeerConnectionFactory factory;
    public final AudioSource audioSource;
    public final AudioTrack audioTrack;
    public final MediaStream localStream;
    public final FrameCryptorKeyProvider keyProvider;
    /** Local preview of the camera; the state hands it to the UI. */
    public final FrameSink localSink = new FrameSink();
    /** Added to the camera track: passes each camera frame on to every sent video source. */
    public final VideoSink localRenderer = this::feedSources;
    public PeerConnection peerConnection;
    public CameraCapture camera;
    public volatile boolean remoteDescriptionSet;
    public volatile boolean connected;
    /** Remote ICE candidates waiting for the remote description (at most 64). */
    public final ArrayList pendingCandidates = new ArrayList<>();
    /** mid to FrameCryptor. */
    public final Map cryptors = new ConcurrentHashMap<>();
    /** sent video mid to ha3(VideoSource, VideoTrack). */
    public final Map videoSources = new ConcurrentHashMap<>();
    /** received track id to ha3(VideoTrack, FrameSink). */
    public final Map remoteTracks = new ConcurrentHashMap<>();
    /** received video mid to track id. */
    public final Map trackIdsByMid = new ConcurrentHashMap<>();
    /** The mids this device sends video on, from the last offer. */
    public volatile List sentVideoMids = ab1.W;
    /** Key slot used for sending, -1 until a send epoch is set. */
    public volatile int sendSlot = -1;
    public volatile MediaFlags flags = new MediaFlags(false, false, false);

    public GroupMedia(CallContext call, Context context) {
        this.call = call;
        this.context = context;
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        eglBase = EglBase.create();
        factory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                .createPeerConnectionFactory();
        audioSource = factory.createAudioSource(new MediaConstraints());
        audioTrack = factory.createAudioTrack("group-audio0", audioSource);
        localStream = factory.createLocalMediaStream(STREAM_ID);
        // Shared-key mode: every sender and receiver uses the same ring of 16 keys by slot, and a
        // cryptor without a usable key drops frames instead of passing them in the clear.
        keyProvider = FrameCryptorFactory.createFrameCryptorKeyProvider(true, KEY_SALT, 0, new byte[0], -1,
                KEY_RING_SIZE, true, FrameCryptorKeyDerivationAlgorithm.PBKDF2);
    }

    public static int slot(int epoch) {
        return Math.floorMod(epoch, KEY_RING_SIZE);
    }

    /** Creates the peer connection for these ICE servers, or gives the existing one the new servers. */
    public final PeerConnection connect(List iceServers) {
        ArrayList servers = new ArrayList<>();
        for (Object item : iceServers) {
            IceServer server = (IceServer) item;
            for (Object url : server.urls) {
                PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder((String) url);
                if (server.username != null) {
                    builder.setUsername(server.username);
                }
                if (server.credential != null) {
                    builder.setPassword(server.credential);
                }
                servers.add(builder.createIceServer());
            }
        }
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(servers);
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        PeerConnection pc = peerConnection;
        if (pc == null) {
            pc = factory.createPeerConnection(config, this);
            if (pc == null) {
                throw new IllegalStateException("WebRTC initialization failed");
            }
            peerConnection = pc;
        } else if (!pc.setConfiguration(config)) {
            throw new IllegalStateException("ICE configuration rejected");
        }
        return pc;
    }

    /**
     * Called once an offer is applied: audio mid "0" sends the microphone, other audio mids
     * receive; video mids "v" plus digits (except "v0") receive and get a FrameSink, every other
     * video mid sends. Each mid gets one cryptor. Queued candidates are then added.
     */
    public final void configure(PeerConnection pc) {
        ArrayList sentMids = new ArrayList<>();
        for (RtpTransceiver transceiver : pc.getTransceivers()) {
            String mid = transceiver.getMid();
            if (mid == null || transceiver.isStopped()) {
                continue;
            }
            if (transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                if (mid.equals("0")) {
                    RtpSender sender = transceiver.getSender();
                    if (sender.track() == null) {
                        sender.setTrack(audioTrack, false);
                        sender.setStreams(Collections.singletonList(STREAM_ID));
                    }
                    transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY);
                    if (!cryptors.containsKey(mid)) {
                        addCryptor(mid, FrameCryptorFactory.createFrameCryptorForRtpSender(factory, sender,
                                "dozvon-" + mid, FrameCryptorAlgorithm.AES_GCM, keyProvider));
                    }
                } else {
                    transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
                    if (!cryptors.containsKey(mid)) {
                        addCryptor(mid, FrameCryptorFactory.createFrameCryptorForRtpReceiver(factory,
                                transceiver.getReceiver(), "dozvon-" + mid, FrameCryptorAlgorithm.AES_GCM, keyProvider));
                    }
                }
            } else if (!isRemoteVideoMid(mid)) {
                sentMids.add(mid);
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY);
                RtpSender sender = transceiver.getSender();
                if (!cryptors.containsKey(mid)) {
                    // The cryptor is created while the sender holds a track; the track stays only
                    // while the camera runs.
                    boolean borrowed = sender.track() == null;
                    if (borrowed) {
                        sender.setTrack(trackFor(mid), false);
                    }
                    sender.setStreams(Collections.singletonList(STREAM_ID));
                    addCryptor(mid, FrameCryptorFactory.createFrameCryptorForRtpSender(factory, sender,
                            "dozvon-" + mid, FrameCryptorAlgorithm.AES_GCM, keyProvider));
                    if (borrowed && !isCameraOn()) {
                        sender.setTrack(null, false);
                    }
                }
            } else {
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
                if (!cryptors.containsKey(mid)) {
                    addCryptor(mid, FrameCryptorFactory.createFrameCryptorForRtpReceiver(factory,
                            transceiver.getReceiver(), "dozvon-" + mid, FrameCryptorAlgorithm.AES_GCM, keyProvider));
                }
                MediaStreamTrack track = transceiver.getReceiver().track();
                if (track instanceof VideoTrack) {
                    String trackId = track.id();
                    if (!remoteTracks.containsKey(trackId)) {
                        FrameSink sink = new FrameSink();
                        ((VideoTrack) track).addSink(sink);
                        remoteTracks.put(trackId, new ha3(track, sink));
                    }
                    trackIdsByMid.put(mid, trackId);
                }
            }
        }
        sentVideoMids = sentMids;
        remoteDescriptionSet = true;
        for (Object candidate : new ArrayList<>(pendingCandidates)) {
            pc.addIceCandidate((IceCandidate) candidate);
        }
        pendingCandidates.clear();
        applyFlags(flags);
    }

    /** "v" followed by digits, except "v0", is a video mid received from another member. */
    public static boolean isRemoteVideoMid(String mid) {
        if (mid.length() <= 1 || mid.charAt(0) != 'v' || mid.equals("v0")) {
            return false;
        }
        for (int i = 1; i < mid.length(); i++) {
            if (!Character.isDigit(mid.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void addCryptor(String mid, FrameCryptor cryptor) {
        cryptors.put(mid, cryptor);
        int slot = sendSlot;
        if (slot >= 0) {
            cryptor.setKeyIndex(slot);
        }
        cryptor.setEnabled(true);
    }

    /** Puts the key of an epoch into its ring slot; receivers can decrypt with it from now on. */
    public final void setKey(int epoch, byte[] key) {
        keyProvider.setSharedKey(slot(epoch), key);
    }

    /** Makes every cryptor encrypt with the slot of epoch. */
    public final void setSendEpoch(int epoch) {
        int slot = slot(epoch);
        sendSlot = slot;
        for (Object cryptor : cryptors.values()) {
            ((FrameCryptor) cryptor).setKeyIndex(slot);
        }
    }

    /** A muted or paused microphone is disabled and not recorded; deafened stops playout. */
    public final void applyFlags(MediaFlags flags) {
        this.flags = flags;
        boolean micOn = !flags.micMuted();
        audioTrack.setEnabled(micOn);
        PeerConnection pc = peerConnection;
        if (pc != null) {
            pc.setAudioRecording(micOn);
            pc.setAudioPlayout(!flags.deafened);
        }
    }

    public final boolean isConnected() {
        return connected;
    }

    public final boolean isCameraOn() {
        CameraCapture capture = camera;
        return capture != null && capture.isRunning();
    }

    /** mid to sender of every live video transceiver this device sends on; empty without pc. */
    public final LinkedHashMap videoSenders(PeerConnection pc) {
        LinkedHashMap senders = new LinkedHashMap<>();
        if (pc == null) {
            return senders;
        }
        List mids = sentVideoMids;
        for (RtpTransceiver transceiver : pc.getTransceivers()) {
            String mid = transceiver.getMid();
            if (mid != null && mids.contains(mid) && !transceiver.isStopped()
                    && transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                senders.put(mid, transceiver.getSender());
            }
        }
        return senders;
    }

    /** The track sent on mid, created with its own source on first use and reused afterwards. */
    public final VideoTrack trackFor(String mid) {
        ha3 existing = (ha3) videoSources.get(mid);
        if (existing != null) {
            return (VideoTrack) existing.X;
        }
        VideoSource source = factory.createVideoSource(false);
        VideoTrack track = factory.createVideoTrack("group-video-" + mid, source);
        ha3 raced = (ha3) videoSources.putIfAbsent(mid, new ha3(source, track));
        if (raced != null) {
            track.dispose();
            source.dispose();
            return (VideoTrack) raced.X;
        }
        return track;
    }

    private void feedSources(VideoFrame frame) {
        for (Object pair : videoSources.values()) {
            ((VideoSource) ((ha3) pair).W).getCapturerObserver().onFrameCaptured(frame);
        }
    }

    /** Unhooks the camera from the sent sources and tells each source its capturer stopped. */
    public final void detachCamera(CameraCapture capture) {
        VideoTrack track = capture.track;
        if (track != null) {
            try {
                track.removeSink(localRenderer);
            } catch (RuntimeException e) {
            }
        }
        for (Object pair : videoSources.values()) {
            try {
                ((VideoSource) ((ha3) pair).W).getCapturerObserver().onCapturerStopped();
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * After the senders' tracks changed: balanced degradation for every video sender, then, while
     * connected, asks the server for a fresh group_offer that covers the new tracks.
     */
    public final void renegotiate(PeerConnection pc) {
        if (pc == null) {
            return;
        }
        for (Object sender : videoSenders(pc).values()) {
            RtpSender rtpSender = (RtpSender) sender;
            RtpParameters parameters = rtpSender.getParameters();
            parameters.degradationPreference = RtpParameters.DegradationPreference.BALANCED;
            rtpSender.setParameters(parameters);
        }
        if (connected && call.media == this) {
            call.send("group_restart_request");
        }
    }

    /** Marks the call connected (keeping the first connect time) and brings camera and view along. */
    private void onConnected() {
        y74 flow = call.state;
        Object expected;
        GroupUi updated;
        do {
            expected = flow.getValue();
            GroupUi previous = (GroupUi) expected;
            updated = previous == null ? null : GroupUi.copy(previous, "connected", null, null, null,
                    false, false, null, null, previous.startedAt > 0L ? previous.startedAt : System.currentTimeMillis(),
                    null, null, null, false, null, false, false, false, false, null, null, null, null, null, -16387);
        } while (!flow.i(expected, updated));
        call.updateCamera(true);
        call.sendView(true);
    }

    public void onIceCandidate(IceCandidate candidate) {
        if (call.media != this) {
            return;
        }
        call.send("group_ice", new ha3("candidate", JsonObjects.of(new ha3("candidate", candidate.sdp),
                new ha3("sdpMid", candidate.sdpMid), new ha3("sdpMLineIndex", candidate.sdpMLineIndex))));
    }

    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        boolean now = state == PeerConnection.IceConnectionState.CONNECTED
                || state == PeerConnection.IceConnectionState.COMPLETED;
        boolean was = connected;
        connected = now;
        if (call.media != this) {
            return;
        }
        call.logger.log("ice " + state);
        if (now && !was) {
            onConnected();
        } else if (!now && was) {
            // the camera follows the connection: updateCamera turns it off until it is back
            call.updateCamera(false);
        }
        // The engine's ICE step (CallActionContinuation 10): a dropped or failed connection reconnects
        // (GroupReconnect: restart requests, then the call ends as failed); one that is back stops it.
        IceState ice = now ? IceState.CONNECTED : state == PeerConnection.IceConnectionState.DISCONNECTED ? IceState.DISCONNECTED
                : state == PeerConnection.IceConnectionState.FAILED ? IceState.FAILED : null;
        GroupUi current = (GroupUi) call.state.getValue();
        if (ice != null && current != null && call.callScope != null && (ice != IceState.CONNECTED || call.connectJob != null)) {
            ku0.P(call.callScope, null, null, new CallActionContinuation(call, current.id, ice, null, (byte) 10, false), 3);
        }
    }

    public void onSignalingChange(PeerConnection.SignalingState state) {
    }

    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
    }

    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    public void onAddStream(MediaStream stream) {
    }

    public void onRemoveStream(MediaStream stream) {
    }

    public void onDataChannel(DataChannel channel) {
    }

    public void onRenegotiationNeeded() {
    }
}
