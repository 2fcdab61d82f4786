/*
 * Runs one group call at a time on the client: it keeps the call's GroupUi in state, reacts
 * to signaling messages in onMessage, drives the WebRTC media held in media (always cast to
 * GroupMedia) and keeps the per-epoch frame keys in epochKeys. A call begins with start, which
 * resets every per-call field, creates callJob and callScope and publishes the first state.
 * Incoming messages and user actions (setMuted, setCameraEnabled, hangup) then rewrite that state,
 * and outgoing requests go through send, sendGroupCall and sendView. finish tears down media and
 * jobs, records the call id in endedCallIds and publishes an "ended" state that endTimer later
 * acts on. Coroutines that must stop with the call are launched in callScope through launchMedia
 * and restartWatch, so nothing new starts there once finish has cleared it.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.security.GeneralSecurityException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import org.webrtc.FrameCryptor;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;

import rs.belsania.dozvon.crypto.DeviceKeyStore;
import rs.belsania.dozvon.crypto.GroupKeys;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * All mutable fields are plain fields with no synchronization of their own; only the writes to
 * state go through its read-copy retry loops.
 */
public final class CallContext {
    /**
     * Limits a reconnect to one rejoin. It is set when group_state reports this user as "left"
     * during a resume and group_join is sent, and it is cleared on auth_ok and in start.
     */
    public boolean rejoinSent;
    /**
     * finish sets connectJob, refreshJob and watchJob to null. In the shown code only watchJob is
     * assigned, by restartWatch, which cancels the old job before it launches a new one.
     */
    public Job connectJob;
    public Job refreshJob;
    public Job watchJob;
    /**
     * Ids received in auth_ok. When set they take precedence over userIdSource and deviceIdSource,
     * in currentUserId and in the answered-elsewhere check of group_state.
     */
    public String userId;
    public String deviceId;
    /**
     * Records whether the user wants the camera. updateCamera only turns the camera on while this
     * is true. It is cleared when the camera fails to start, and by start and finish.
     */
    public boolean cameraRequested;
    /**
     * One-shot request to move audio to another route when video begins. maybeSwitchRoute clears
     * it before it checks the routes, so each request is tried once.
     */
    public boolean preferVideoRoute;
    /**
     * The last (pinned, maxVideos) pair sent by sendView. start sets it to null, so the first
     * group_view of a new call is never suppressed as a duplicate.
     */
    public Pair lastView;
    public CompletableJob callJob;
    public CoroutineScopeHolder callScope;
    /**
     * Set to null by finish after full teardown. Every use casts it to GroupMedia, and every
     * caller checks for null first.
     */
    public MediaSession media;
    /**
     * finish hands this to a BackgroundTask together with the end reason and sets the field to
     * null, so the same session is never handed off twice.
     */
    public DelayedTask activeSession;
    /**
     * Highest epoch seen so far. setEpochKey moves it forward and never back. start and finish
     * reset it to 0.
     */
    public int sendEpoch;
    /**
     * Names the request that is still waiting for a reply (group_call, group_accept, group_join).
     * While it is set, any "error" message ends the call. group_offer and group_state clear it.
     */
    public String pendingAction;
    /**
     * Result of the last connection.send in sendGroupCall. On auth_ok an outgoing, joined call
     * sends group_call again when this is false.
     */
    public boolean callSent;
    /**
     * Set when auth_ok sends "resume". The next group_state reads it, clears it, and only then
     * sends restart, accept or rejoin requests.
     */
    public boolean resumePending;
    public final CoroutineScope scope;
    public final ServiceHolder signaling;
    public final ValueSource deviceIdSource;
    public final LazyValue userIdSource;
    public final UserResolver userResolver;
    public final DeviceKeys deviceKeys;
    public final MediaCallback callback;
    public final CallAudio audio;
    public final CallServices services;
    public final BooleanSource busyCheck;
    public final ValueSource secondarySource;
    public final CallLogger logger;
    public final LazyValue videoProfile;
    /**
     * Holds the current GroupUi, or null when there is no call. Most writes read the value,
     * build a copy with copy and retry while i rejects the expected value, so each copy
     * starts from a fresh read.
     */
    public final ObservableStateFlow state;
    public final SignalLock lock;
    /**
     * Timer that runs after a call ends. finish schedules it and start cancels its pending job.
     */
    public final DelayedTask endTimer;
    /**
     * Mute and pause flags for local media. start resets them, setMuted replaces them, and
     * applyMediaState pushes them into media and state.
     */
    public MediaFlags mediaFlags;
    /**
     * Map from epoch to raw key bytes, kept in insertion order and held at no more than 16 entries
     * by setEpochKey. finish and start clear it, so keys never carry over into the next call.
     */
    public final LinkedHashMap epochKeys;
    /**
     * Local ICE candidates that the call engine's ICE candidate step could not send (at most 64);
     * start clears it. The ICE candidates of group_ice are queued in GroupMedia's own list instead.
     */
    public final ArrayList pendingCandidates;
    /**
     * Map from user id to UserInfo. sendGroupCall uses its keys, in insertion order, as the "to"
     * list, and group_refused uses its values to name the users who refused.
     */
    public final LinkedHashMap invitees;
    /**
     * Ids of recently ended calls, at most 32. A late group_incoming for any of them is ignored,
     * and isKnownCall reports them as known.
     */
    public final LinkedHashSet endedCallIds;
    /**
     * Chooses how many videos sendView asks for. It starts as SHOWN.
     */
    public CallVisibility visibility;

    /**
     * Only stores the collaborators and creates empty per-call containers. No call exists until
     * start publishes a state.
     */
    public CallContext(ApplicationScope scope, ServiceHolder signaling, ValueSource deviceIdSource, LazyValue userIdSource,
            UserResolver userResolver, DeviceKeys deviceKeys, MediaCallback callback, CallAudio audio,
            CallServices services, BooleanSource busyCheck, ValueSource secondarySource, CallLogger logger,
            LazyValue videoProfile) {
        this.scope = scope;
        this.signaling = signaling;
        this.deviceIdSource = deviceIdSource;
        this.userIdSource = userIdSource;
        this.userResolver = userResolver;
        this.deviceKeys = deviceKeys;
        this.callback = callback;
        this.audio = audio;
        this.services = services;
        this.busyCheck = busyCheck;
        this.secondarySource = secondarySource;
        this.logger = logger;
        this.videoProfile = videoProfile;
        state = FlowUtils.stateOf(null);
        lock = new SignalLock();
        // endTimer is built on the long-lived scope, not on callScope, so it can still fire after
        // finish has cancelled callJob.
        endTimer = new DelayedTask(scope, (byte) 16);
        mediaFlags = new MediaFlags(false, false, false);
        epochKeys = new LinkedHashMap<>();
        pendingCandidates = new ArrayList<>();
        invitees = new LinkedHashMap<>();
        endedCallIds = new LinkedHashSet<>();
        visibility = CallVisibility.SHOWN;
        // Launches CallCoroutine variant 0 on scope once, at construction. finish does not cancel
        // it, because finish only cancels callJob.
        CoroutineBuilders.launch(scope, null, null, new CallCoroutine(this, null, (byte) 0), 3);
    }

    /**
     * Bit 1 of mask keeps the audioRoute already in state and ignores route. Bit 2 keeps the
     * audioRoutes list already in state, or CollectionsKt.emptyList() when there is no state, and ignores routes. For
     * example, mask 2 with a new route replaces only the selected route and keeps the known list.
     */
    public static void updateAudioRoutes(CallContext context, AudioRoute route, List routes, int mask) {
        AudioRoute newRoute;
        if ((mask & 1) != 0) {
            GroupUi current = (GroupUi) context.state.getValue();
            newRoute = current != null ? (AudioRoute) current.endpoint : null;
        } else {
            newRoute = route;
        }
        List newRoutes;
        if ((mask & 2) != 0) {
            GroupUi current = (GroupUi) context.state.getValue();
            List available;
            if (current != null) {
                available = current.endpoints;
            } else {
                available = null;
            }
            newRoutes = available == null ? CollectionsKt.emptyList() : available;
        } else {
            newRoutes = routes;
        }
        // Writes newRoutes and newRoute into a copy of the state and retries from a fresh read
        // whenever i rejects it. With no state the result stays null.
        ObservableStateFlow flow = context.state;
        Object expected;
        GroupUi updated;
        do {
            expected = flow.getValue();
            GroupUi previous = (GroupUi) expected;
            if (previous != null) {
                updated = GroupUi.copy(previous, null, null, null, null, false, false, newRoutes,
                        newRoute, 0L, null, null, null, false, null, false, false, false, false, null, null, null,
                        null, null, -12289);
            } else {
                updated = null;
            }
        } while (!flow.compareAndSet(expected, updated));
        // A new route list can include the route a pending preferVideoRoute request is waiting
        // for, so the switch is tried again here.
        context.maybeSwitchRoute();
    }

    /**
     * True only when a state exists and its status is non-null and not "ended". For example,
     * status "incoming" gives true, while "ended" or a null status gives false.
     */
    public final boolean isActive() {
        GroupUi current = (GroupUi) state.getValue();
        if (current != null) {
            String status = current.phase;
            if (status != null && !status.equals("ended")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores a key for one epoch, hands it to media and, when the epoch is not older than
     * sendEpoch, makes it the epoch used for sending. Both group_key (through onGroupKey) and the
     * rotate branch of group_key_request end up here.
     */
    public final void setEpochKey(int epoch, byte[] key) {
        Integer boxedEpoch = epoch;
        LinkedHashMap keys = this.epochKeys;
        keys.put(boxedEpoch, key);
        // keep only the 16 most recent epochs
        while (keys.size() > 16) {
            Set epochs = keys.keySet();
            keys.remove(CollectionsKt.first((Iterable) epochs));
        }
        MediaSession media = this.media;
        // Media receives the key for every epoch, including older ones; only the choice of send
        // epoch is gated below.
        if (media != null) {
            ((GroupMedia) media).addKey(epoch, key);
        }
        // Because the test is >=, a key for the current epoch is applied again. For example, with
        // sendEpoch 3, a key for epoch 2 is stored but sending stays on 3, while a key for epoch 5
        // moves sending to 5.
        if (epoch >= sendEpoch) {
            sendEpoch = epoch;
            MediaSession current = this.media;
            if (current != null) {
                ((GroupMedia) current).onKeyRingIndex(epoch);
            }
        }
        int index = GroupKeys.INSTANCE.index(epoch);
        int currentSendEpoch = sendEpoch;
        boolean hasMedia = this.media != null;
        // The log records the epoch, the index that GroupKeys derives from it, the resulting send
        // epoch and whether media exists. It never records key bytes.
        String line = "key epoch=" + epoch + " index=" + index + " send_epoch=" + currentSendEpoch + " media="
                + hasMedia;
        logger.log(line);
        ObservableStateFlow flow;
        Object expected;
        GroupUi previous;
        do {
            flow = state;
            Object value;
            expected = value = flow.getValue();
            previous = (GroupUi) value;
        } while (!flow.compareAndSet(expected,
                previous != null
                ? GroupUi.copy(previous, null, null, null, null, false, false, null, null, 0L, null,
                null, null, false, null, false, false, false, false, null, null, null, null, null, -524289) : null));
    }

    /**
     * Pushes the current mediaFlags into media when a call has media, then copies micMuted() and
     * paused into the state. setMuted depends on this to make a mute visible.
     */
    public final void applyMediaState() {
        MediaSession media = this.media;
        if (media != null) {
            MediaFlags flags = this.mediaFlags;
            ((GroupMedia) media).applyMediaState(flags);
        }
        ObservableStateFlow flow;
        Object expected;
        GroupUi previous;
        do {
            flow = state;
            Object value;
            expected = value = flow.getValue();
            previous = (GroupUi) value;
        } while (!flow.compareAndSet(expected,
                previous != null
                ? GroupUi.copy(previous, null, null, null, null, this.mediaFlags.micMuted(),
                this.mediaFlags.paused, null, null, 0L, null, null, null, false, null, false, false, false, false,
                null, null, null, null, null, -3073) : null));
    }

    /**
     * Brings the local camera in line with cameraRequested, the paused flag and the connection
     * state, then keeps state.cameraOn in step. When the on/off result changes, or when
     * forceNotify is set, it tells the server with group_camera. Without a state it does nothing.
     */
    public final void updateCamera(boolean forceNotify) {
        MediaSession media = this.media;
        ObservableStateFlow flow = state;
        GroupUi current = (GroupUi) flow.getValue();
        if (current != null) {
            boolean off = false;
            int wantCamera;
            if (media != null) {
                boolean requested = cameraRequested;
                boolean paused = this.mediaFlags.paused;
                boolean connected = ((GroupMedia) media).connected;
                // The camera is wanted only when media exists, the user asked for it, local media
                // is not paused and the connection is up. Any one of these missing turns it off.
                if (requested && !paused && connected) {
                    wantCamera = 1;
                } else {
                    wantCamera = 0;
                }
            } else {
                wantCamera = 0;
            }
            // The camera flag is taken before any change, so the comparison further down detects a
            // real flip.
            boolean wasOn = current.cameraOn;
            CallLogger logger = this.logger;
            camera: {
                if (wantCamera != 0) {
                    GroupMedia groupMedia = (GroupMedia) media;
                    if (!groupMedia.isCameraEnabled()) {
                        boolean front = current.frontCamera;
                        Map senders = groupMedia.videoSendersByMid(groupMedia.peerConnection);
                        start: {
                            // With no video senders there is nothing to attach a track to, so the
                            // start is abandoned and the failure path below runs.
                            if (!senders.isEmpty()) {
                                CameraCapture capture = groupMedia.camera;
                                // The capture is created lazily and kept on GroupMedia, so later
                                // starts reuse it.
                                if (capture == null) {
                                    capture = groupMedia.camera = new CameraCapture(groupMedia.context,
                                            groupMedia.peerConnectionFactory, groupMedia.localSink, false,
                                            new MediaCallback(groupMedia, (byte) 9));
                                }
                                // When start(front) returns false, control falls to the failure
                                // path, which clears cameraRequested.
                                if (capture.start(front)) {
                                    // Builds a map from each sender's key to the track trackFor
                                    // returns for that key. The attach loop below then looks each
                                    // sender's track up in this map.
                                    Map tracks = new LinkedHashMap<>(MapsKt.mapCapacity(senders.size()));
                                    for (Map.Entry entry : (Set<Map.Entry>) senders.entrySet()) {
                                        tracks.put(entry.getKey(), groupMedia.videoTrackFor((String) entry.getKey()));
                                    }
                                    Collection sources = groupMedia.videoHolders.values();
                                    // Each video source's capturer observer is told that capture
                                    // has started before any track is attached.
                                    for (kotlin.Pair source : (Collection<kotlin.Pair>) sources) {
                                        ((VideoSource) source.getFirst()).getCapturerObserver().onCapturerStarted(true);
                                    }
                                    VideoTrack track = capture.track;
                                    if (track != null) {
                                        track.addSink(groupMedia.videoSink);
                                    }
                                    attach: {
                                        if (!senders.isEmpty()) {
                                            // Gives each sender its track in turn. When the
                                            // iterator runs out, every attach succeeded and
                                            // control leaves the attach block.
                                            Iterator iterator = senders.entrySet().iterator();
                                            Map.Entry entry;
                                            String key;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break attach;
                                                }
                                                entry = (Map.Entry) iterator.next();
                                                key = (String) entry.getKey();
                                            } while (((RtpSender) entry.getValue())
                                                    .setTrack((MediaStreamTrack) MapsKt.getValue(tracks, key), false));
                                            // a sender refused its track: undo the whole start
                                            for (RtpSender sender : (Collection<RtpSender>) senders.values()) {
                                                sender.setTrack(null, false);
                                            }
                                            groupMedia.removeSink(capture);
                                            capture.release();
                                            break start;
                                        }
                                    }
                                    // Renegotiation runs only after every sender holds its track,
                                    // so the new offer includes them.
                                    groupMedia.renegotiate(groupMedia.peerConnection);
                                    Object expected;
                                    GroupUi updated;
                                    do {
                                        Object value;
                                        expected = value = flow.getValue();
                                        GroupUi previous = (GroupUi) value;
                                        if (previous != null) {
                                            CameraCapture activeCapture = groupMedia.camera;
                                            // The copy marks the camera as on, records the facing
                                            // from the active capture (true when there is none)
                                            // and stores localSink for local preview.
                                            updated = GroupUi.copy(previous, null, null, null, null,
                                                    false, false, null, null, 0L, null, null, null, false, null,
                                                    false, true, activeCapture != null ? activeCapture.frontFacing
                                                    : true, false, null, null, null, groupMedia.localSink, null,
                                                    -1124073473);
                                        } else {
                                            updated = null;
                                        }
                                    } while (!flow.compareAndSet(expected, updated));
                                    logger.log("camera own=on");
                                    // Starting video asks for a route switch once, the same way
                                    // setCameraEnabled does.
                                    preferVideoRoute = true;
                                    maybeSwitchRoute();
                                    break camera;
                                }
                            }
                        }
                        // Clearing the request stops later updateCamera calls from retrying a
                        // camera that just failed.
                        cameraRequested = false;
                        logger.log("camera did not start");
                        break camera;
                    }
                }
                // Off path: only a running capture is detached from its senders and released.
                // "camera own=off" is logged whenever media reported the camera on, even if
                // nothing was released.
                if (wantCamera == 0 && media != null) {
                    GroupMedia groupMedia = (GroupMedia) media;
                    if (groupMedia.isCameraEnabled()) {
                        CameraCapture capture = groupMedia.camera;
                        if (capture != null) {
                            if (!capture.isRunning()) {
                                capture = null;
                            }
                            if (capture != null) {
                                for (RtpSender sender : groupMedia
                                        .videoSendersByMid(groupMedia.peerConnection).values()) {
                                    sender.setTrack(null, false);
                                }
                                groupMedia.removeSink(capture);
                                capture.release();
                            }
                        }
                        logger.log("camera own=off");
                    }
                }
            }
            // Reconciles the state. When media has no running camera but the state still reports
            // cameraOn, a copy is written; this also covers media being null.
            if (media == null || !((GroupMedia) media).isCameraEnabled()) {
                GroupUi latest = (GroupUi) flow.getValue();
                if (latest != null && latest.cameraOn) {
                    Object expected;
                    GroupUi previous;
                    do {
                        Object value;
                        expected = value = flow.getValue();
                        previous = (GroupUi) value;
                    } while (!flow.compareAndSet(expected,
                            previous != null
                            ? GroupUi.copy(previous, null, null, null, null, false, false, null,
                            null, 0L, null, null, null, false, null, false, false, false, false, null, null, null,
                            null, null, -16777217) : null));
                }
            }
            GroupUi latest = (GroupUi) flow.getValue();
            int changed;
            // changed is 1 only when cameraOn in the state now differs from wasOn. A request that
            // leaves the camera as it was produces no notification unless forceNotify is set.
            if (wasOn != (latest != null && latest.cameraOn)) {
                changed = 1;
            } else {
                changed = 0;
            }
            // The server hears about it only while media is connected and the state is joined.
            // Otherwise the change stays local.
            if (changed != 0 || forceNotify) {
                MediaSession session = this.media;
                if (session != null && ((GroupMedia) session).connected) {
                    GroupUi joinedState = (GroupUi) flow.getValue();
                    if (joinedState != null && joinedState.joined) {
                        MediaSession activeSession = this.media;
                        // off is never reassigned, so this is simply whether media currently
                        // reports the camera on.
                        boolean on = activeSession != null && ((GroupMedia) activeSession).isCameraEnabled() ? true
                                : off;
                        Pair[] extras = new Pair[1];
                        Boolean boxedOn = on;
                        extras[0] = new Pair("on", boxedOn);
                        send("group_camera", extras);
                    }
                }
            }
            // The audio session is updated only on a real flip, not on a forced notify with no
            // change.
            if (changed != 0) {
                ((AudioSession) audio.session).update();
            }
        }
    }

    /**
     * Applies only while a call is active and joined. Otherwise the request is dropped and
     * cameraRequested is left as it was.
     */
    public final void setCameraEnabled(boolean enabled) {
        ObservableStateFlow flow = state;
        GroupUi current = (GroupUi) flow.getValue();
        if (current != null && isActive() && current.joined) {
            // When enabling and the camera permission check returns nonzero, only a state flag is
            // written (the copy passes true). cameraRequested and the camera are left alone, and
            // updateCamera is not called.
            if (enabled && ContextCompat.checkSelfPermission((Context) audio.context, "android.permission.CAMERA") != 0) {
                Object expected;
                GroupUi previous;
                do {
                    Object value;
                    expected = value = flow.getValue();
                    previous = (GroupUi) value;
                } while (!flow.compareAndSet(expected,
                        previous != null
                        ? GroupUi.copy(previous, null, null, null, null, false, false, null, null, 0L,
                        null, null, null, false, null, false, false, false, true, null, null, null, null, null,
                        -67108865) : null));
            } else {
                // When disabling, only cameraRequested is cleared before updateCamera turns the
                // camera off.
                cameraRequested = enabled;
                if (enabled) {
                    // Writes the same copy as the permission branch, but with that flag false, and
                    // marks a route switch as wanted.
                    Object expected;
                    GroupUi previous;
                    do {
                        Object value;
                        expected = value = flow.getValue();
                        previous = (GroupUi) value;
                    } while (!flow.compareAndSet(expected,
                            previous != null
                            ? GroupUi.copy(previous, null, null, null, null, false, false, null, null,
                            0L, null, null, null, false, null, false, false, false, false, null, null, null, null,
                            null, -67108865) : null));
                    preferVideoRoute = true;
                }
                // forceNotify is false, so group_camera is sent only if the camera state actually
                // changed.
                updateCamera(false);
            }
        }
    }

    /**
     * Dispatches one signaling message. auth_ok is handled on its own; every other type needs a
     * call_id that parses as a UUID. group_incoming may start a new call, while the remaining
     * types are handled only for the active call whose id matches. Anything unreadable is dropped
     * without an error.
     */
    public final void onMessage(JsonObjectValue message) {
        SignalingService service = (SignalingService) this.signaling.service;
        JsonValue typeElement = (JsonValue) message.get("type");
        if (typeElement != null) {
            // A primitive of type JsonNullValue is treated as null. Every string field in this method is
            // read the same way, and a missing or null field means "absent".
            JsonPrimitiveValue typePrimitive = JsonValues.jsonPrimitive(typeElement);
            String type;
            if (typePrimitive instanceof JsonNullValue) {
                type = null;
            } else {
                type = typePrimitive.content();
            }
            if (type != null) {
                boolean authOk = type.equals("auth_ok");
                ObservableStateFlow flow = state;
                // auth_ok only overwrites userId and deviceId when the message carries non-null
                // values. Otherwise the earlier values stay.
                if (authOk) {
                    JsonValue userElement = (JsonValue) message.get("user_id");
                    if (userElement != null) {
                        JsonPrimitiveValue userPrimitive = JsonValues.jsonPrimitive(userElement);
                        String receivedUserId;
                        if (userPrimitive instanceof JsonNullValue) {
                            receivedUserId = null;
                        } else {
                            receivedUserId = userPrimitive.content();
                        }
                        if (receivedUserId != null) {
                            userId = receivedUserId;
                        }
                    }
                    JsonValue deviceElement = (JsonValue) message.get("device_id");
                    if (deviceElement != null) {
                        JsonPrimitiveValue devicePrimitive = JsonValues.jsonPrimitive(deviceElement);
                        String receivedDeviceId;
                        if (devicePrimitive instanceof JsonNullValue) {
                            receivedDeviceId = null;
                        } else {
                            receivedDeviceId = devicePrimitive.content();
                        }
                        if (receivedDeviceId != null) {
                            deviceId = receivedDeviceId;
                        }
                    }
                    // Writes the user id known after auth_ok into the state, so the
                    // own-participant lookups that follow use it.
                    Object expected;
                    GroupUi previous;
                    do {
                        Object value;
                        expected = value = flow.getValue();
                        previous = (GroupUi) value;
                    } while (!flow.compareAndSet(expected,
                            previous != null
                            ? GroupUi.copy(previous, null, null, currentUserId(), null, false, false,
                            null, null, 0L, null, null, null, false, null, false, false, false, false, null, null,
                            null, null, null, -65) : null));
                    GroupUi current = (GroupUi) flow.getValue();
                    if (current != null && isActive()) {
                        // An outgoing, joined call resends its invitation when the first send
                        // failed or when group_call is still waiting for a reply. Any other active
                        // call asks the server to resume.
                        if (current.outgoing && current.joined
                                && (!callSent || Intrinsics.areEqual(pendingAction, "group_call"))) {
                            sendGroupCall();
                            return;
                        }
                        // resumePending makes the next group_state send restart, accept or rejoin
                        // requests. Clearing rejoinSent allows one new rejoin for this reconnect.
                        this.resumePending = true;
                        rejoinSent = false;
                        send("resume");
                        return;
                    }
                } else {
                    JsonValue callIdElement = (JsonValue) message.get("call_id");
                    if (callIdElement != null) {
                        JsonPrimitiveValue callIdPrimitive = JsonValues.jsonPrimitive(callIdElement);
                        String rawCallId;
                        if (callIdPrimitive instanceof JsonNullValue) {
                            rawCallId = null;
                        } else {
                            rawCallId = callIdPrimitive.content();
                        }
                        if (rawCallId != null) {
                            Object parsed;
                            // UUID.fromString followed by toString rewrites the id in canonical
                            // form, so equal ids compare equal in endedCallIds and in state. A
                            // call_id that fails to parse drops the whole message.
                            try {
                                parsed = UUID.fromString(rawCallId).toString();
                            } catch (Throwable error) {
                                parsed = ResultKt.createFailure(error);
                            }
                            String callId = (String) (parsed instanceof Result.Failure ? null : parsed);
                            if (callId != null) {
                                // The log line is built only from the shortened call id, type,
                                // code, epoch, rotate and state fields. No key material or user
                                // data appears in it.
                                String shortCallId = StringsKt.take(callId, 8);
                                JsonValue logCodeElement = (JsonValue) message.get("code");
                                String stateSuffix = "";
                                String codeSuffix;
                                if (logCodeElement != null) {
                                    JsonPrimitiveValue codePrimitive = JsonValues.jsonPrimitive(logCodeElement);
                                    String code;
                                    if (codePrimitive instanceof JsonNullValue) {
                                        code = null;
                                    } else {
                                        code = codePrimitive.content();
                                    }
                                    if (code != null) {
                                        codeSuffix = " code=".concat(code);
                                    } else {
                                        codeSuffix = "";
                                    }
                                } else {
                                    codeSuffix = "";
                                }
                                JsonValue logEpochElement = (JsonValue) message.get("epoch");
                                Number number;
                                String epochSuffix;
                                if (logEpochElement != null && (number = JsonValues.intOrNull(JsonValues.jsonPrimitive(logEpochElement))) != null) {
                                    epochSuffix = " epoch=" + number.intValue();
                                } else {
                                    epochSuffix = "";
                                }
                                JsonValue logRotateElement = (JsonValue) message.get("rotate");
                                Boolean rotateFlag;
                                String rotateSuffix;
                                if (logRotateElement != null
                                        && (rotateFlag = JsonValues.booleanOrNull(JsonValues.jsonPrimitive(logRotateElement))) != null) {
                                    rotateSuffix = " rotate=" + rotateFlag.booleanValue();
                                } else {
                                    rotateSuffix = "";
                                }
                                JsonValue logStateElement = (JsonValue) message.get("state");
                                if (logStateElement != null) {
                                    JsonPrimitiveValue statePrimitive = JsonValues.jsonPrimitive(logStateElement);
                                    String stateText;
                                    if (statePrimitive instanceof JsonNullValue) {
                                        stateText = null;
                                    } else {
                                        stateText = statePrimitive.content();
                                    }
                                    if (stateText != null) {
                                        stateSuffix = " state=".concat(stateText);
                                    }
                                }
                                String line = "recv " + type + " call=" + shortCallId + codeSuffix + epochSuffix
                                        + rotateSuffix + stateSuffix;
                                CallLogger logger = this.logger;
                                logger.log(line);
                                boolean incoming = type.equals("group_incoming");
                                UserResolver resolver = this.userResolver;
                                if (incoming) {
                                    // An invitation for a call that already ended here is ignored
                                    // entirely: no busy reply and no ringing.
                                    if (!endedCallIds.contains(callId)) {
                                        GroupUi current = (GroupUi) flow.getValue();
                                        boolean active = isActive();
                                        LazyValue profile = this.videoProfile;
                                        if (active) {
                                            // A repeated invitation for the call already running
                                            // refreshes participants. It may upgrade the call to
                                            // video and re-acknowledges while still ringing.
                                            if (Intrinsics.areEqual(current != null ? current.id : null,
                                                    callId)) {
                                                updateParticipants(message);
                                                JsonValue videoElement = (JsonValue) message.get("video");
                                                // The video flag is set only when the message asks
                                                // for video, a video profile exists and the call is
                                                // still incoming.
                                                if ((videoElement != null
                                                        ? Intrinsics.areEqual(JsonValues.booleanOrNull(JsonValues.jsonPrimitive(videoElement)),
                                                        Boolean.TRUE) : false)
                                                        && profile.get() != null
                                                        && Intrinsics.areEqual(current.phase, "incoming")) {
                                                    Object expected;
                                                    GroupUi previous;
                                                    do {
                                                        Object value;
                                                        expected = value = flow.getValue();
                                                        previous = (GroupUi) value;
                                                    } while (!flow.compareAndSet(expected,
                                                            previous != null
                                                            ? GroupUi.copy(previous, null, null, null,
                                                            null, false, false, null, null, 0L, null, null, null,
                                                            false, null, false, false, false, false, null, null,
                                                            null, null, null, -4194305) : null));
                                                }
                                                if (Intrinsics.areEqual(current.phase, "incoming")) {
                                                    send("ringing_ack");
                                                }
                                            } else {
                                                // An invitation for a different call while this one
                                                // is active gets "busy". It goes straight to the
                                                // connection because send would stamp the current
                                                // call's id instead of the caller's.
                                                JsonObjectValue busy = JsonObjects.of(new Pair("type", "busy"),
                                                        new Pair("call_id", callId));
                                                service.connection.send(busy);
                                            }
                                        } else if ((Boolean) this.busyCheck.get()) {
                                            JsonObjectValue busy = JsonObjects.of(new Pair("type", "busy"),
                                                    new Pair("call_id", callId));
                                            service.connection.send(busy);
                                        } else {
                                            JsonValue fromElement = (JsonValue) message.get("from");
                                            UserInfo caller;
                                            if (fromElement != null) {
                                                Object decoded;
                                                try {
                                                    // An unreadable "from" leaves the caller null
                                                    // instead of dropping the call. When the caller is
                                                    // present, userResolver resolves it before it goes
                                                    // into the state.
                                                    decoded = (UserInfo) Serializers.json
                                                            .decodeFromJsonValue(UserInfo.Companion.serializer(), fromElement);
                                                } catch (Throwable error) {
                                                    decoded = ResultKt.createFailure(error);
                                                }
                                                caller = (UserInfo) (decoded instanceof Result.Failure ? null : decoded);
                                            } else {
                                                caller = null;
                                            }
                                            JsonValue videoElement = (JsonValue) message.get("video");
                                            // Video is offered only when the invitation asks for
                                            // it and a video profile exists. Without a profile the
                                            // call starts as audio.
                                            boolean video = (videoElement != null
                                                    ? Intrinsics.areEqual(JsonValues.booleanOrNull(JsonValues.jsonPrimitive(videoElement)), Boolean.TRUE)
                                                    : false) && profile.get() != null;
                                            UserInfo resolvedCaller = caller != null
                                                    ? (UserInfo) resolver.resolve(caller) : null;
                                            // start resets everything and publishes the incoming
                                            // state. It returns false when the audio session
                                            // cannot start, and then no participants are stored
                                            // and no coroutine is launched.
                                            if (start(new GroupUi(callId, "incoming", false, resolvedCaller,
                                                    null, null, null, 0, video, false, -4194328))) {
                                                updateParticipants(message);
                                                // CallCoroutine variant 5 runs in the new callScope,
                                                // so finish stops it.
                                                CoroutineScopeHolder callScope = this.callScope;
                                                if (callScope != null) {
                                                    CoroutineBuilders.launch(callScope, null, null,
                                                            new CallCoroutine(this, null, (byte) 5), 3);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    GroupUi current = (GroupUi) flow.getValue();
                                    // Everything below applies only to the current call while it
                                    // is active. Messages for other or ended calls fall out here.
                                    if (callId.equals(current != null ? current.id : null) && isActive()) {
                                        int hashCode = type.hashCode();
                                        List items = CollectionsKt.emptyList();
                                        // Each case re-checks the exact type string with equals
                                        // before it acts, so only an exact match is handled and
                                        // any other type reaches a break.
                                        messages: switch (hashCode) {
                                            case -1482660661:
                                                {
                                                    if (!type.equals("group_ice")) {
                                                        break;
                                                    }
                                                    // A candidate needs its "candidate" string and
                                                    // existing media. sdpMid may be absent, and
                                                    // sdpMLineIndex defaults to 0 when missing or not a
                                                    // number.
                                                    JsonValue candidateElement = (JsonValue) message.get("candidate");
                                                    if (candidateElement != null) {
                                                        JsonObjectValue candidateObject = JsonValues.jsonObject(candidateElement);
                                                        JsonValue sdpElement = (JsonValue) candidateObject.get("candidate");
                                                        if (sdpElement != null) {
                                                            JsonPrimitiveValue sdpPrimitive = JsonValues.jsonPrimitive(sdpElement);
                                                            String sdp;
                                                            if (sdpPrimitive instanceof JsonNullValue) {
                                                                sdp = null;
                                                            } else {
                                                                sdp = sdpPrimitive.content();
                                                            }
                                                            if (sdp == null) {
                                                                break;
                                                            }
                                                            MediaSession media = this.media;
                                                            if (media != null) {
                                                                JsonValue midElement = (JsonValue) candidateObject.get("sdpMid");
                                                                JsonPrimitiveValue midPrimitive;
                                                                String sdpMid;
                                                                if (midElement != null
                                                                        && !((midPrimitive = JsonValues.jsonPrimitive(midElement))
                                                                        instanceof JsonNullValue)) {
                                                                    sdpMid = midPrimitive.content();
                                                                } else {
                                                                    sdpMid = null;
                                                                }
                                                                JsonValue lineIndexElement = (JsonValue) candidateObject
                                                                        .get("sdpMLineIndex");
                                                                Integer boxedLineIndex;
                                                                int lineIndex;
                                                                if (lineIndexElement != null
                                                                        && (boxedLineIndex = JsonValues
                                                                        .intOrNull(JsonValues.jsonPrimitive(lineIndexElement))) != null) {
                                                                    lineIndex = boxedLineIndex;
                                                                } else {
                                                                    lineIndex = 0;
                                                                }
                                                                GroupMedia groupMedia = (GroupMedia) media;
                                                                List pending = groupMedia.pendingIceCandidates;
                                                                IceCandidate candidate = new IceCandidate(sdpMid,
                                                                        lineIndex, sdp);
                                                                PeerConnection connection = groupMedia.peerConnection;
                                                                // A candidate is applied at once only when the peer
                                                                // connection exists and its remote description has
                                                                // been set.
                                                                if (connection != null
                                                                        && groupMedia.remoteDescriptionSet) {
                                                                    connection.addIceCandidate(candidate);
                                                                    break;
                                                                }
                                                                // queued until the remote description is set
                                                                if (pending.size() < 64) {
                                                                    // No more than 64 candidates are held; when the
                                                                    // queue is full, a new one is dropped without
                                                                    // notice.
                                                                    pending.add(candidate);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            case -1482658657:
                                                if (!type.equals("group_key")) {
                                                    break;
                                                }
                                                // Opening and storing the key is left to onGroupKey.
                                                onGroupKey(message);
                                                break;
                                            case -892078353:
                                                {
                                                    if (!type.equals("group_key_request")) {
                                                        break;
                                                    }
                                                    // Answers a request for the key of one epoch by
                                                    // wrapping it separately for each listed device.
                                                    // With rotate set and no key for that epoch yet, a
                                                    // fresh call key is made first and stored through
                                                    // setEpochKey, which may also move the send epoch
                                                    // forward.
                                                    GroupUi latest = (GroupUi) flow.getValue();
                                                    if (latest == null) {
                                                        break;
                                                    }
                                                    String activeCallId = latest.id;
                                                    JsonValue epochElement = (JsonValue) message.get("epoch");
                                                    if (epochElement != null) {
                                                        Integer boxedEpoch = JsonValues.intOrNull(JsonValues.jsonPrimitive(epochElement));
                                                        if (boxedEpoch != null) {
                                                            int epoch = boxedEpoch;
                                                            JsonValue rotateElement = (JsonValue) message.get("rotate");
                                                            boolean rotate = rotateElement != null
                                                                    ? Intrinsics.areEqual(JsonValues.booleanOrNull(JsonValues.jsonPrimitive(rotateElement)),
                                                                    Boolean.TRUE) : false;
                                                            LinkedHashMap keys = this.epochKeys;
                                                            if (rotate && keys.get(boxedEpoch) == null) {
                                                                setEpochKey(epoch, GroupKeys.INSTANCE.newCallKey());
                                                            }
                                                            // Without a key for the epoch, whether stored or
                                                            // just created, there is no reply at all.
                                                            byte[] key = (byte[]) keys.get(boxedEpoch);
                                                            if (key == null) {
                                                                break;
                                                            }
                                                            JsonValue devicesElement = (JsonValue) message.get("devices");
                                                            List devices;
                                                            if (devicesElement != null) {
                                                                Object decoded;
                                                                try {
                                                                    JsonValueFormat json = Serializers.json;
                                                                    JsonValueDeserializer serializer = DeviceEntry.Companion
                                                                            .serializer();
                                                                    decoded = (List) json.decodeFromJsonValue(new ListDeserializer(serializer),
                                                                            devicesElement);
                                                                } catch (Throwable error) {
                                                                    decoded = ResultKt.createFailure(error);
                                                                }
                                                                // An unreadable devices list is treated like a
                                                                // missing one and falls back to the default list
                                                                // CollectionsKt.emptyList().
                                                                devices = (List) (decoded instanceof Result.Failure ? null
                                                                        : decoded);
                                                            } else {
                                                                devices = null;
                                                            }
                                                            if (devices != null) {
                                                                items = devices;
                                                            }
                                                            ArrayList wrappedKeys = new ArrayList<>();
                                                            // Each key is wrapped with the device's public key
                                                            // and bound to the active call id and the epoch. A
                                                            // device whose wrap throws is skipped without
                                                            // stopping the others.
                                                            for (DeviceEntry device : (List<DeviceEntry>) items) {
                                                                Object wrapped;
                                                                try {
                                                                    String targetDevice = device.deviceId;
                                                                    String sealed = GroupKeys.INSTANCE.wrap(key,
                                                                            device.publicKey, activeCallId, epoch);
                                                                    wrapped = new Pair(targetDevice, sealed);
                                                                } catch (Throwable error) {
                                                                    wrapped = ResultKt.createFailure(error);
                                                                }
                                                                if (wrapped instanceof Result.Failure) {
                                                                    wrapped = null;
                                                                }
                                                                Pair pair = (Pair) wrapped;
                                                                if (pair != null) {
                                                                    wrappedKeys.add(pair);
                                                                }
                                                            }
                                                            // For example, three devices with one unusable
                                                            // public key log "devices=3 wrapped=2", and the
                                                            // reply carries two entries.
                                                            int deviceCount = items.size();
                                                            int wrappedCount = wrappedKeys.size();
                                                            logger.log("key_request epoch=" + epoch + " devices="
                                                                    + deviceCount + " wrapped=" + wrappedCount);
                                                            if (wrappedKeys.isEmpty()) {
                                                                break;
                                                            }
                                                            // Reply shape: type group_key, call_id, epoch, and
                                                            // keys as an array of {device_id, wrapped} objects,
                                                            // one per successful wrap, in device order.
                                                            Map reply = new LinkedHashMap<>();
                                                            JsonPrimitiveValue typeValue = JsonValues.primitive("group_key");
                                                            reply.put("type", typeValue);
                                                            JsonPrimitiveValue callIdValue = JsonValues.primitive(activeCallId);
                                                            reply.put("call_id", callIdValue);
                                                            reply.put("epoch", new JsonLiteralValue(boxedEpoch, false));
                                                            int capacity = CollectionsKt.collectionSizeOrDefault(wrappedKeys, 10);
                                                            ArrayList entries = new ArrayList<>(capacity);
                                                            int count = wrappedKeys.size();
                                                            int index = 0;
                                                            while (index < count) {
                                                                Pair[] fields = new Pair[2];
                                                                Object item = wrappedKeys.get(index);
                                                                index++;
                                                                Pair pair = (Pair) item;
                                                                String targetDevice = (String) pair.getFirst();
                                                                String sealed = (String) pair.getSecond();
                                                                fields[0] = new Pair("device_id", targetDevice);
                                                                fields[1] = new Pair("wrapped", sealed);
                                                                entries.add(JsonObjects.of(fields));
                                                            }
                                                            reply.put("keys", new JsonArrayValue(entries));
                                                            JsonObjectValue replyObject = new JsonObjectValue(reply);
                                                            service.connection.send(replyObject);
                                                        }
                                                    }
                                                    break;
                                                }
                                            case 96784904:
                                                {
                                                    if (!type.equals("error")) {
                                                        break;
                                                    }
                                                    // An error with no readable code is ignored.
                                                    JsonValue errorElement = (JsonValue) message.get("code");
                                                    if (errorElement != null) {
                                                        JsonPrimitiveValue errorPrimitive = JsonValues.jsonPrimitive(errorElement);
                                                        String errorCode;
                                                        if (errorPrimitive instanceof JsonNullValue) {
                                                            errorCode = null;
                                                        } else {
                                                            errorCode = errorPrimitive.content();
                                                        }
                                                        if (errorCode == null) {
                                                            break;
                                                        }
                                                        // While a request is pending, any error code ends
                                                        // the call, with the code as the reason.
                                                        if (pendingAction != null) {
                                                            finish(errorCode, false);
                                                            break;
                                                        }
                                                        // not_found ends the call even when no request is
                                                        // pending. Any other code is only stored in the
                                                        // state for display.
                                                        if (errorCode.equals("not_found")) {
                                                            finish("not_found", false);
                                                            break;
                                                        }
                                                        Object expected;
                                                        GroupUi updated;
                                                        do {
                                                            Object value;
                                                            expected = value = flow.getValue();
                                                            GroupUi previous = (GroupUi) value;
                                                            if (previous != null) {
                                                                updated = GroupUi.copy(previous, null,
                                                                        null, null, null, false, false, null, null,
                                                                        0L, null, null, null, false, errorCode, false,
                                                                        false, false, false, null, null, null, null,
                                                                        null, -2097153);
                                                            } else {
                                                                updated = null;
                                                            }
                                                        } while (!flow.compareAndSet(expected, updated));
                                                    }
                                                    break;
                                                }
                                            case 1097881756:
                                                {
                                                    if (!type.equals("group_offer")) {
                                                        break;
                                                    }
                                                    // An offer is accepted only once this client has
                                                    // joined. An offer that arrives earlier is ignored.
                                                    GroupUi latest = (GroupUi) flow.getValue();
                                                    if (latest == null || !latest.joined) {
                                                        break;
                                                    }
                                                    JsonValue sdpElement = (JsonValue) message.get("sdp");
                                                    if (sdpElement != null) {
                                                        JsonPrimitiveValue sdpPrimitive = JsonValues.jsonPrimitive(sdpElement);
                                                        String offerSdp;
                                                        if (sdpPrimitive instanceof JsonNullValue) {
                                                            offerSdp = null;
                                                        } else {
                                                            offerSdp = sdpPrimitive.content();
                                                        }
                                                        if (offerSdp == null) {
                                                            break;
                                                        }
                                                        JsonValue serversElement = (JsonValue) message.get("ice_servers");
                                                        List iceServers;
                                                        if (serversElement != null) {
                                                            Object decoded;
                                                            try {
                                                                JsonValueFormat json = Serializers.json;
                                                                JsonValueDeserializer serializer = IceServer.Companion.serializer();
                                                                decoded = (List) json.decodeFromJsonValue(new ListDeserializer(serializer),
                                                                        serversElement);
                                                            } catch (Throwable error) {
                                                                decoded = ResultKt.createFailure(error);
                                                            }
                                                            iceServers = (List) (decoded instanceof Result.Failure ? null
                                                                    : decoded);
                                                        } else {
                                                            iceServers = null;
                                                        }
                                                        // Missing or unreadable ice_servers fall back to the
                                                        // default list. A missing ttl becomes 0.
                                                        if (iceServers == null) {
                                                            iceServers = items;
                                                        }
                                                        JsonValue ttlElement = (JsonValue) message.get("ttl");
                                                        Integer boxedTtl;
                                                        int ttl;
                                                        if (ttlElement != null
                                                                && (boxedTtl = JsonValues.intOrNull(JsonValues.jsonPrimitive(ttlElement))) != null) {
                                                            ttl = boxedTtl;
                                                        } else {
                                                            ttl = 0;
                                                        }
                                                        // The offer answers the pending request, so it is
                                                        // cleared before the media work starts in callScope
                                                        // through launchMedia.
                                                        pendingAction = null;
                                                        launchMedia(new OfferTask(this, latest, ttl, iceServers,
                                                                offerSdp, null));
                                                    }
                                                    break;
                                                }
                                            case 1101988561:
                                                {
                                                    if (!type.equals("group_state")) {
                                                        break;
                                                    }
                                                    // The whole message is decoded as a
                                                    // GroupStateMessage. When that fails, nothing
                                                    // happens, not even the participant update.
                                                    Object decoded;
                                                    try {
                                                        decoded = (GroupStateMessage) Serializers.json.decodeFromJsonValue(
                                                                GroupStateMessage.Companion.serializer(),
                                                                message);
                                                    } catch (Throwable error) {
                                                        decoded = ResultKt.createFailure(error);
                                                    }
                                                    GroupStateMessage groupState = (GroupStateMessage) (decoded
                                                            instanceof Result.Failure ? null : decoded);
                                                    if (groupState == null) {
                                                        break;
                                                    }
                                                    pendingAction = null;
                                                    // resumePending is read and cleared in one step, so
                                                    // only the first group_state after auth_ok acts on
                                                    // the resume.
                                                    boolean resuming = this.resumePending;
                                                    this.resumePending = false;
                                                    updateParticipants(message);
                                                    Object expected;
                                                    GroupUi updated;
                                                    do {
                                                        Object value;
                                                        expected = value = flow.getValue();
                                                        GroupUi previous = (GroupUi) value;
                                                        if (previous != null) {
                                                            // The title is replaced only when the server sends
                                                            // one.
                                                            String title = groupState.title;
                                                            if (title == null) {
                                                                title = previous.organizerId;
                                                            }
                                                            updated = GroupUi.copy(previous, null,
                                                                    title, null, null, false, false, null, null, 0L,
                                                                    null, null, null, false, null, false, false,
                                                                    false, false, null, null, null, null, null, -33);
                                                        } else {
                                                            updated = null;
                                                        }
                                                    } while (!flow.compareAndSet(expected, updated));
                                                    // An ended call finishes with the server's reason,
                                                    // or "hangup" when none is given. finish maps
                                                    // unknown reasons to ENDED.
                                                    if (Intrinsics.areEqual(groupState.status, "ended")) {
                                                        String reason = groupState.reason;
                                                        finish(reason == null ? "hangup" : reason, false);
                                                        break;
                                                    }
                                                    GroupUi latest = (GroupUi) flow.getValue();
                                                    if (latest == null) {
                                                        break;
                                                    }
                                                    // Finds this user's own entry by comparing each
                                                    // participant's user id with currentUserId. Without
                                                    // one, nothing further happens.
                                                    Iterator iterator = groupState.participants.iterator();
                                                    Object candidate;
                                                    Object found;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            found = null;
                                                            break;
                                                        }
                                                        found = candidate = iterator.next();
                                                    } while (!Intrinsics.areEqual(
                                                            ((ParticipantInfo) candidate).user.id, currentUserId()));
                                                    ParticipantInfo own = (ParticipantInfo) found;
                                                    if (own == null) {
                                                        break;
                                                    }
                                                    String ownDevice = own.deviceId;
                                                    String ownStatus = own.status;
                                                    int elsewhere;
                                                    // Counts as answered elsewhere only when both the
                                                    // server's device id for this user and a local
                                                    // device id (deviceId, else deviceIdSource) are
                                                    // known and they differ.
                                                    if (ownDevice != null) {
                                                        String knownDevice = deviceId;
                                                        ValueSource deviceSource = this.deviceIdSource;
                                                        if ((knownDevice == null ? (String) deviceSource.get()
                                                                : knownDevice) != null) {
                                                            String thisDevice = deviceId;
                                                            if (!ownDevice.equals(thisDevice == null
                                                                    ? (String) deviceSource.get() : thisDevice)) {
                                                                elsewhere = 1;
                                                            } else {
                                                                elsewhere = 0;
                                                            }
                                                        } else {
                                                            elsewhere = 0;
                                                        }
                                                    } else {
                                                        elsewhere = 0;
                                                    }
                                                    // The checks run in a fixed order: removed first,
                                                    // then answered elsewhere, then the status-based
                                                    // ends.
                                                    if (Intrinsics.areEqual(ownStatus, "removed")) {
                                                        finish("removed", false);
                                                        break;
                                                    }
                                                    if (elsewhere != 0) {
                                                        finish("answered_elsewhere", false);
                                                        break;
                                                    }
                                                    // Before joining, "missed" and "busy" end the call
                                                    // with those reasons, "left" and "declined" end it
                                                    // as declined_elsewhere, and any other status keeps
                                                    // it ringing.
                                                    if (!latest.joined) {
                                                        switch (ownStatus) {
                                                            case "missed":
                                                                finish("missed", false);
                                                                break messages;
                                                            case "busy":
                                                                finish("busy", false);
                                                                break messages;
                                                            case "left":
                                                                break;
                                                            case "declined":
                                                                break;
                                                            default:
                                                                break messages;
                                                        }
                                                        finish("declined_elsewhere", false);
                                                        break;
                                                    }
                                                    // After joining, the statuses trigger a request only
                                                    // during a resume: "joined" asks for a media
                                                    // restart, "ringing" accepts again, and "left"
                                                    // rejoins at most once.
                                                    if (Intrinsics.areEqual(ownStatus, "joined")) {
                                                        if (resuming) {
                                                            send("group_restart_request");
                                                        }
                                                        break;
                                                    }
                                                    if (Intrinsics.areEqual(ownStatus, "ringing")) {
                                                        if (resuming) {
                                                            pendingAction = "group_accept";
                                                            send("group_accept");
                                                        }
                                                        break;
                                                    }
                                                    if (Intrinsics.areEqual(ownStatus, "left") && resuming
                                                            && !rejoinSent) {
                                                        rejoinSent = true;
                                                        pendingAction = "group_join";
                                                        send("group_join");
                                                    }
                                                    break;
                                                }
                                            case 1104433851:
                                                {
                                                    if (!type.equals("group_video")) {
                                                        break;
                                                    }
                                                    // Builds a map from user id to video mid out of
                                                    // "videos". A missing or non-array field leaves the
                                                    // state untouched. Entries without string user_id
                                                    // and mid values are skipped.
                                                    Object videosValue = message.get("videos");
                                                    JsonArrayValue videos;
                                                    if (videosValue instanceof JsonArrayValue) {
                                                        videos = (JsonArrayValue) videosValue;
                                                    } else {
                                                        videos = null;
                                                    }
                                                    Map mids;
                                                    if (videos == null) {
                                                        mids = null;
                                                    } else {
                                                        ArrayList pairs = new ArrayList<>();
                                                        for (JsonValue entry : (List<JsonValue>) videos.elements) {
                                                            JsonObjectValue entryObject;
                                                            if (entry instanceof JsonObjectValue) {
                                                                entryObject = (JsonObjectValue) entry;
                                                            } else {
                                                                entryObject = null;
                                                            }
                                                            Pair pair;
                                                            if (entryObject != null) {
                                                                Object userValue = entryObject.get("user_id");
                                                                JsonPrimitiveValue userPrimitive;
                                                                if (userValue instanceof JsonPrimitiveValue) {
                                                                    userPrimitive = (JsonPrimitiveValue) userValue;
                                                                } else {
                                                                    userPrimitive = null;
                                                                }
                                                                if (userPrimitive != null) {
                                                                    String videoUser;
                                                                    if (userPrimitive instanceof JsonNullValue) {
                                                                        videoUser = null;
                                                                    } else {
                                                                        videoUser = userPrimitive.content();
                                                                    }
                                                                    if (videoUser != null) {
                                                                        Object midValue = entryObject.get("mid");
                                                                        JsonPrimitiveValue midPrimitive;
                                                                        if (midValue instanceof JsonPrimitiveValue) {
                                                                            midPrimitive = (JsonPrimitiveValue) midValue;
                                                                        } else {
                                                                            midPrimitive = null;
                                                                        }
                                                                        if (midPrimitive != null) {
                                                                            String mid;
                                                                            if (midPrimitive instanceof JsonNullValue) {
                                                                                mid = null;
                                                                            } else {
                                                                                mid = midPrimitive.content();
                                                                            }
                                                                            if (mid != null) {
                                                                                // only "v" followed by digits, except "v0"
                                                                                validMid: {
                                                                                    // For example, "v3" is kept, "v" fails the length
                                                                                    // test, and "v0" passes the digit loop but is
                                                                                    // rejected by the equals check.
                                                                                    if (mid.length() > 1 && mid.charAt(0) == 'v') {
                                                                                        String digits = StringsKt.drop(mid, 1);
                                                                                        int i = 0;
                                                                                        while (true) {
                                                                                            if (i >= digits.length()) {
                                                                                                if (!mid.equals("v0")) {
                                                                                                break validMid;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                            if (!Character.isDigit(digits.charAt(i))) {
                                                                                                break;
                                                                                            }
                                                                                            i++;
                                                                                        }
                                                                                    }
                                                                                    mid = null;
                                                                                }
                                                                                if (mid != null) {
                                                                                    pair = new Pair(videoUser, mid);
                                                                                } else {
                                                                                    pair = null;
                                                                                }
                                                                            } else {
                                                                                pair = null;
                                                                            }
                                                                        } else {
                                                                            pair = null;
                                                                        }
                                                                    } else {
                                                                        pair = null;
                                                                    }
                                                                } else {
                                                                    pair = null;
                                                                }
                                                            } else {
                                                                pair = null;
                                                            }
                                                            if (pair != null) {
                                                                pairs.add(pair);
                                                            }
                                                        }
                                                        // MapsKt.toMap turns the accepted (user, mid) pairs into
                                                        // the map that goes into the state.
                                                        mids = MapsKt.toMap(pairs);
                                                    }
                                                    if (mids != null) {
                                                        logger.log("group_video "
                                                                .concat(CollectionsKt.joinToString((Iterable) mids.entrySet(), " ", "",
                                                                "", -1, "...", (Function1) new EntryFormatter((byte) 2)::invoke)));
                                                        Object expected;
                                                        GroupUi previous;
                                                        do {
                                                            Object value;
                                                            expected = value = flow.getValue();
                                                            previous = (GroupUi) value;
                                                        } while (!flow.compareAndSet(expected,
                                                                previous != null
                                                                ? GroupUi.copy(previous, null, null,
                                                                null, null, false, false, null, null, 0L, null, null,
                                                                null, false, null, false, false, false, false, null,
                                                                mids, null, null, null, -268435457)
                                                                : null));
                                                        refreshVideos();
                                                    }
                                                    break;
                                                }
                                            case 1136775440:
                                                {
                                                    if (!type.equals("group_refused")) {
                                                        break;
                                                    }
                                                    // Decodes the refused entries. A missing, unreadable
                                                    // or empty list changes nothing.
                                                    JsonValue refusedElement = (JsonValue) message.get("refused");
                                                    List refusedList;
                                                    if (refusedElement != null) {
                                                        Object decoded;
                                                        try {
                                                            JsonValueFormat json = Serializers.json;
                                                            JsonValueDeserializer serializer = RefusedEntry.Companion.serializer();
                                                            decoded = (List) json.decodeFromJsonValue(new ListDeserializer(serializer),
                                                                    refusedElement);
                                                        } catch (Throwable error) {
                                                            decoded = ResultKt.createFailure(error);
                                                        }
                                                        refusedList = (List) (decoded instanceof Result.Failure ? null
                                                                : decoded);
                                                    } else {
                                                        refusedList = null;
                                                    }
                                                    if (refusedList == null) {
                                                        refusedList = items;
                                                    }
                                                    if (refusedList.isEmpty()) {
                                                        break;
                                                    }
                                                    GroupUi latest = (GroupUi) flow.getValue();
                                                    List participants;
                                                    if (latest != null) {
                                                        participants = latest.members;
                                                    } else {
                                                        participants = null;
                                                    }
                                                    if (participants != null) {
                                                        items = participants;
                                                    }
                                                    // Maps each current participant's id to their
                                                    // display name, with room for at least 16 entries.
                                                    // Refused users who were never invitees are named
                                                    // from this map.
                                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                                                    int initialSize = capacity < 16 ? 16 : capacity;
                                                    LinkedHashMap names = new LinkedHashMap<>(initialSize);
                                                    Iterator iterator = items.iterator();
                                                    while (iterator.hasNext()) {
                                                        UserInfo user = ((Participant) iterator.next()).user;
                                                        names.put(user.id, user.displayName());
                                                    }
                                                    logger.log("refused "
                                                            .concat(CollectionsKt.joinToString(refusedList, " ", "", "", -1, "...",
                                                            (Function1) new NameLookup(names, (byte) 0)::invoke)));
                                                    Object expected;
                                                    GroupUi updated;
                                                    do {
                                                        Object value;
                                                        expected = value = flow.getValue();
                                                        GroupUi previous = (GroupUi) value;
                                                        if (previous != null) {
                                                            List previousRefused = previous.refused;
                                                            int addedCapacity = CollectionsKt.collectionSizeOrDefault(refusedList, 10);
                                                            ArrayList added = new ArrayList<>(addedCapacity);
                                                            for (RefusedEntry entry : (List<RefusedEntry>) refusedList) {
                                                                String refusedId = entry.userId;
                                                                // The name comes from the resolved invitee's
                                                                // displayName when there is one. Otherwise the
                                                                // participant name map is used, which may give null.
                                                                UserInfo invitee = (UserInfo) invitees.get(refusedId);
                                                                String name;
                                                                if (invitee == null || (name = ((UserInfo) resolver
                                                                        .resolve(invitee)).displayName()) == null) {
                                                                    name = (String) names.get(entry.userId);
                                                                }
                                                                String reason = entry.reason;
                                                                added.add(new RefusedParticipant(refusedId, name,
                                                                        reason));
                                                            }
                                                            // Earlier refusals come first, and the dedup keeps
                                                            // the first per user id. A user refusing again
                                                            // therefore keeps the first name and reason
                                                            // recorded.
                                                            List combined = CollectionsKt.plus((Collection) previousRefused, (Iterable) added);
                                                            HashSet seen = new HashSet<>();
                                                            ArrayList unique = new ArrayList<>();
                                                            int count = combined.size();
                                                            int index = 0;
                                                            while (index < count) {
                                                                Object item = combined.get(index);
                                                                index++;
                                                                if (seen.add(((RefusedParticipant) item).userId)) {
                                                                    unique.add(item);
                                                                }
                                                            }
                                                            Iterable currentParticipants = previous.members;
                                                            ArrayList remaining = new ArrayList<>();
                                                            // Refused users and anyone marked "removed" leave
                                                            // the participant list in the same copy that stores
                                                            // the refusals.
                                                            participantLoop: for (Object item : currentParticipants) {
                                                                Participant participant = (Participant) item;
                                                                if (!refusedList.isEmpty()) {
                                                                    Iterator refusedIterator = refusedList.iterator();
                                                                    while (refusedIterator.hasNext()) {
                                                                        if (Intrinsics.areEqual(
                                                                                ((RefusedEntry) refusedIterator.next()).userId,
                                                                                participant.user.id)) {
                                                                            continue participantLoop;
                                                                        }
                                                                    }
                                                                }
                                                                if (!Intrinsics.areEqual(participant.status,
                                                                        "removed")) {
                                                                    remaining.add(item);
                                                                }
                                                            }
                                                            updated = GroupUi.copy(previous, null,
                                                                    null, null, remaining, false, false, null, null,
                                                                    0L, null, unique, null, false, null, false, false,
                                                                    false, false, null, null, null, null, null,
                                                                    -65665);
                                                        } else {
                                                            updated = null;
                                                        }
                                                    } while (!flow.compareAndSet(expected, updated));
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends the current call exactly once and releases everything it holds. notify decides whether
     * the server is told. Every path that ends a call goes through here, including a failed start.
     */
    public final void finish(String reason, boolean notify) {
        GroupUi current = (GroupUi) state.getValue();
        // With no call, or a call already ended, this returns before logging, so a second call to
        // finish has no effect.
        if (current == null || Intrinsics.areEqual(current.phase, "ended")) {
            return;
        }
        logger.log("finish reason=" + reason + " notify=" + notify);
        if (notify) {
            // A call that never joined is declined; a joined call is left.
            if (!current.joined) {
                send("group_decline");
            } else {
                send("group_leave");
            }
        }
        // The id is recorded so a late group_incoming for this call is ignored. Past 32 entries
        // the one that CollectionsKt.first returns is removed.
        endedCallIds.add(current.id);
        // remember only the 32 most recently ended calls
        if (endedCallIds.size() > 32) {
            AbstractCollection ended = endedCallIds;
            ended.remove(CollectionsKt.first(ended));
        }
        // Cancelling callJob and clearing callScope stops the call's coroutines, and it makes
        // launchMedia and restartWatch do nothing until the next start.
        Job job = this.callJob;
        if (job != null) {
            job.cancel(null);
        }
        this.callScope = null;
        connectJob = null;
        refreshJob = null;
        watchJob = null;
        MediaSession media = this.media;
        if (media != null) {
            GroupMedia groupMedia = (GroupMedia) media;
            Collection remote = groupMedia.remoteTracks.values();
            for (Pair pair : (Collection<Pair>) remote) {
                VideoTrack track = (VideoTrack) pair.getFirst();
                FrameSink sink = (FrameSink) pair.getSecond();
                // Each remote sink loses its target before it is removed from its track. A
                // removeSink failure is swallowed so the rest of the teardown still runs.
                sink.target = null;
                try {
                    track.removeSink(sink);
                } catch (Throwable e) {}
            }
            groupMedia.remoteTracks.clear();
            groupMedia.receiverIds.clear();
            groupMedia.localSink.target = null;
            try {
                // Senders lose their video track only when the capture is running. A failure here
                // is also swallowed.
                CameraCapture capture = groupMedia.camera;
                if (capture != null && capture.isRunning()) {
                    for (RtpSender sender : groupMedia
                            .videoSendersByMid(groupMedia.peerConnection).values()) {
                        sender.setTrack(null, false);
                    }
                }
            } catch (Throwable e) {}
            CameraCapture capture = groupMedia.camera;
            if (capture != null) {
                groupMedia.removeSink(capture);
            }
            CameraCapture remainingCapture = groupMedia.camera;
            if (remainingCapture != null) {
                remainingCapture.release();
            }
            groupMedia.camera = null;
            // Frame cryptors are disposed before the peer connection is closed and disposed.
            for (FrameCryptor cryptor : groupMedia.cryptors.values()) {
                cryptor.dispose();
            }
            groupMedia.cryptors.clear();
            PeerConnection connection = groupMedia.peerConnection;
            if (connection != null) {
                connection.close();
                connection.dispose();
            }
            groupMedia.peerConnection = null;
            // Video tracks are disposed before their sources, each in its own try, so one failure
            // does not keep the others alive.
            Collection sources = groupMedia.videoHolders.values();
            for (kotlin.Pair pair : (Collection<kotlin.Pair>) sources) {
                VideoSource source = (VideoSource) pair.getFirst();
                VideoTrack track = (VideoTrack) pair.getSecond();
                try {
                    track.dispose();
                } catch (Throwable e) {}
                try {
                    source.dispose();
                } catch (Throwable e) {}
            }
            groupMedia.videoHolders.clear();
            // The factory is disposed only after every track, source, stream and the connection
            // made from it, and eglBase is released last.
            groupMedia.audioTrack.dispose();
            groupMedia.audioSource.dispose();
            groupMedia.localStream.dispose();
            groupMedia.peerConnectionFactory.dispose();
            groupMedia.eglBase.release();
        }
        // Per-call flags and keys are reset even when there was no media.
        this.media = null;
        cameraRequested = false;
        preferVideoRoute = false;
        epochKeys.clear();
        sendEpoch = 0;
        DelayedTask session = this.activeSession;
        this.activeSession = null;
        // The session is handed off on the long-lived scope, because callScope is already gone at
        // this point.
        CoroutineBuilders.launch(scope, null, null, new BackgroundTask(session, reason, null, (byte) 29), 3);
        CallAudio audio = this.audio;
        // keepSession decides whether the audio session is only updated or stopped.
        boolean keepSession = (Boolean) ((BooleanSource) audio.keepSession).get();
        AudioSession audioSession = (AudioSession) audio.session;
        if (keepSession) {
            audioSession.update();
        } else {
            audioSession.stop();
        }
        ObservableStateFlow flow = state;
        CallStatus endReason;
        // Maps server and local reasons to end reasons: "timeout" and "missed" both become MISSED,
        // "forbidden" and "invalid" both become INVALID, and "hangup" or any unknown reason
        // becomes ENDED.
        switch (reason) {
            case "declined_elsewhere":
                endReason = CallStatus.DECLINED_ELSEWHERE;
                break;
            case "rate_limited":
                endReason = CallStatus.RATE_LIMITED;
                break;
            case "timeout":
                endReason = CallStatus.MISSED;
                break;
            case "failed":
                endReason = CallStatus.FAILED;
                break;
            case "missed":
                endReason = CallStatus.MISSED;
                break;
            case "busy":
                endReason = CallStatus.BUSY;
                break;
            case "no_answer":
                endReason = CallStatus.NO_ANSWER;
                break;
            case "cancelled":
                endReason = CallStatus.CANCELLED;
                break;
            case "declined":
                endReason = CallStatus.DECLINED;
                break;
            case "answered_elsewhere":
                endReason = CallStatus.ANSWERED_ELSEWHERE;
                break;
            case "removed":
                endReason = CallStatus.REMOVED;
                break;
            case "forbidden":
                endReason = CallStatus.INVALID;
                break;
            case "not_found":
                endReason = CallStatus.NOT_FOUND;
                break;
            case "invalid":
                endReason = CallStatus.INVALID;
                break;
            default:
                endReason = CallStatus.ENDED;
                break;
        }
        Set emptySet = SetsKt.emptySet();
        // The ended state is copied from the state read at the top, with status "ended", the end
        // reason and the emptySet and MapsKt.emptyMap() values.
        GroupUi ended = GroupUi.copy(current, "ended", null, null, null, false, false, null,
                null, 0L, endReason, null, emptySet, false, null, false, false, false, false, null, null, emptySet,
                null, MapsKt.emptyMap(), 519667709);
        flow.setValue(ended);
        // The timer is keyed by the ended call's id and waits 8000 ms after a connected call or
        // 2000 ms otherwise. start cancels it if a new call begins first.
        endTimer.schedule(current.id, new CallCallback(this, (byte) 0), current.wasConnected() ? 8000L : 2000L,
                new CallCallback(this, (byte) 1));
    }

    /**
     * An incoming call is declined (finish sends group_decline because it is not joined); any
     * other call is hung up. Both notify the server.
     */
    public final void hangup() {
        ObservableStateFlow flow = state;
        GroupUi current = (GroupUi) flow.getValue();
        String noStatus = null;
        if (Intrinsics.areEqual(current != null ? current.phase : null, "incoming")) {
            GroupUi latest = (GroupUi) flow.getValue();
            if (Intrinsics.areEqual(latest != null ? latest.phase : noStatus, "incoming")) {
                finish("declined", true);
            }
            return;
        }
        finish("hangup", true);
    }

    /**
     * Resets all per-call fields, sets up a new callJob and callScope and publishes the initial
     * state with the current user id. It returns false when the audio session cannot start, after
     * finish("failed", false) has torn the call down again.
     */
    public final boolean start(GroupUi initial) {
        DelayedTask timer = this.endTimer;
        // Cancels the pending end timer of the previous call, so its callbacks cannot act on the
        // new call.
        Job pendingEnd = timer.job;
        if (pendingEnd != null) {
            pendingEnd.cancel(null);
        }
        timer.job = null;
        mediaFlags = new MediaFlags(false, false, false);
        epochKeys.clear();
        sendEpoch = 0;
        pendingAction = null;
        callSent = false;
        resumePending = false;
        rejoinSent = false;
        pendingCandidates.clear();
        invitees.clear();
        cameraRequested = false;
        // A call that starts with video asks for a route switch once it joins.
        preferVideoRoute = initial.video;
        lastView = null;
        CoroutineScope scope = this.scope;
        Job parent = scope.getCoroutineContext().get(Job.Key);
        // callJob is created from the job found in the scope's context, and callScope combines
        // that context with callJob, so finish can cancel the call's work without touching scope.
        this.callJob = SupervisorKt.SupervisorJob(parent);
        CoroutineContext context = scope.getCoroutineContext();
        CompletableJob job = this.callJob;
        callScope = Coroutines.createCoroutineScope(context.plus(job));
        // The initial state gets the current user id, whether it came from auth_ok or from
        // userIdSource.
        GroupUi withUser = GroupUi.copy(initial, null, null, currentUserId(), null, false,
                false, null, null, 0L, null, null, null, false, null, false, false, false, false, null, null, null,
                null, null, -65);
        ObservableStateFlow flow = state;
        flow.setValue(withUser);
        try {
            ((AudioSession) audio.session).start();
            return true;
        } catch (Exception e) {
            // The state is already published, so finish finds a call that has not ended and runs
            // its full teardown.
            finish("failed", false);
            return false;
        }
    }

    /**
     * Opens a wrapped epoch key addressed to this device and stores it with setEpochKey. Any
     * failure leaves the key null: no device id, an unwrap that throws, or a missing epoch or
     * wrapped field.
     */
    public final void onGroupKey(JsonObjectValue message) {
        GroupUi current = (GroupUi) state.getValue();
        if (current != null) {
            JsonValue epochElement = (JsonValue) message.get("epoch");
            if (epochElement != null) {
                Integer boxedEpoch = JsonValues.intOrNull(JsonValues.jsonPrimitive(epochElement));
                if (boxedEpoch != null) {
                    int epoch = boxedEpoch;
                    JsonValue wrappedElement = (JsonValue) message.get("wrapped");
                    if (wrappedElement != null) {
                        JsonPrimitiveValue wrappedPrimitive = JsonValues.jsonPrimitive(wrappedElement);
                        boolean isNull = wrappedPrimitive instanceof JsonNullValue;
                        String sender = null;
                        String wrapped;
                        if (isNull) {
                            wrapped = null;
                        } else {
                            wrapped = wrappedPrimitive.content();
                        }
                        if (wrapped != null) {
                            Object opened;
                            try {
                                DeviceKeys keys = this.deviceKeys;
                                String callId = current.id;
                                DeviceKeyStore store = (DeviceKeyStore) keys.store;
                                ValueSource deviceSource = (ValueSource) keys.deviceId;
                                GroupKeys groupKeys = GroupKeys.INSTANCE;
                                String ownDevice = deviceId != null ? deviceId : (String) deviceSource.get();
                                // Without a local device id there are no device keys to open with.
                                // The exception leads to the same null result as a failed unwrap.
                                if (ownDevice == null) {
                                    throw new GeneralSecurityException("No device");
                                }
                                // Unwrapping uses this device's stored keys and is bound to the
                                // current call id and the epoch. A key wrapped for another call or
                                // epoch does not open into a key.
                                opened = groupKeys.unwrap(wrapped, store.keys(ownDevice), callId, epoch);
                            } catch (Throwable e) {
                                opened = ResultKt.createFailure(e);
                            }
                            byte[] key = (byte[]) (opened instanceof Result.Failure ? null : opened);
                            JsonValue fromElement = (JsonValue) message.get("from_device_id");
                            if (fromElement != null) {
                                JsonPrimitiveValue fromPrimitive = JsonValues.jsonPrimitive(fromElement);
                                String fromDevice;
                                if (fromPrimitive instanceof JsonNullValue) {
                                    fromDevice = null;
                                } else {
                                    fromDevice = fromPrimitive.content();
                                }
                                if (fromDevice != null) {
                                    sender = StringsKt.take(fromDevice, 8);
                                }
                            }
                            // The log line shows the epoch, the shortened sender device and
                            // whether the key opened, never the key itself.
                            String line = "group_key epoch=" + epoch + " from=" + sender + " opened=" + (key != null);
                            logger.log(line);
                            if (key != null) {
                                setEpochKey(epoch, key);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True for the current call or any of the last 32 ended calls.
     */
    public final boolean isKnownCall(String callId) {
        GroupUi current = (GroupUi) state.getValue();
        return Intrinsics.areEqual(current != null ? current.id : null, callId) || endedCallIds.contains(callId);
    }

    /**
     * The id from auth_ok wins. Until it arrives, userIdSource supplies the id.
     */
    public final String currentUserId() {
        String id = userId;
        if (id == null) {
            return (String) userIdSource.get();
        }
        return id;
    }

    /**
     * Replaces the participant list from the message's "participants". A missing or unreadable
     * list changes nothing. Afterwards the pin is dropped when the pinned user is no longer
     * joined.
     */
    public final void updateParticipants(JsonObjectValue message) {
        JsonValue element = (JsonValue) message.get("participants");
        if (element != null) {
            Object decoded;
            try {
                JsonValueFormat json = Serializers.json;
                JsonValueDeserializer serializer = ParticipantInfo.Companion.serializer();
                decoded = (List) json.decodeFromJsonValue(new ListDeserializer(serializer), element);
            } catch (Throwable e) {
                decoded = ResultKt.createFailure(e);
            }
            Iterable infos = (List) (decoded instanceof Result.Failure ? null : decoded);
            if (infos != null) {
                String self = currentUserId();
                ObservableStateFlow flow;
                Object expected;
                GroupUi updated;
                do {
                    flow = state;
                    Object value;
                    expected = value = flow.getValue();
                    GroupUi previous = (GroupUi) value;
                    if (previous != null) {
                        ArrayList others = new ArrayList<>();
                        for (Object item : infos) {
                            ParticipantInfo info = (ParticipantInfo) item;
                            // This user and participants marked "removed" are left out, so the
                            // list holds only the other people in the call.
                            if (!Intrinsics.areEqual(info.user.id, self) && !Intrinsics.areEqual(info.status, "removed")) {
                                others.add(item);
                            }
                        }
                        ArrayList participants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
                        int count = others.size();
                        int index = 0;
                        while (index < count) {
                            Object item = others.get(index);
                            index++;
                            ParticipantInfo info = (ParticipantInfo) item;
                            String status;
                            // Each user is resolved through userResolver, and video counts only
                            // for joined participants. For example, a ringing participant with
                            // video true is stored with video false.
                            participants.add(new Participant((UserInfo) this.userResolver.resolve(info.user),
                                    status = info.status, info.muted, info.speaking,
                                    info.video && Intrinsics.areEqual(status, "joined"), info.mid));
                        }
                        updated = GroupUi.copy(previous, null, null, null, participants, false, false,
                                null, null, 0L, null, null, null, false, null, false, false, false, false, null, null,
                                null, null, null, -129);
                    } else {
                        updated = null;
                    }
                } while (!flow.compareAndSet(expected, updated));
                // Reads the state again after the write, so the pin check sees the new participant
                // list.
                GroupUi current = (GroupUi) flow.getValue();
                if (current != null) {
                    String pinned = current.pinned;
                    Iterable currentParticipants = current.members;
                    ArrayList joined = new ArrayList<>();
                    for (Object item : currentParticipants) {
                        if (Intrinsics.areEqual(((Participant) item).status, "joined")) {
                            joined.add(item);
                        }
                    }
                    ArrayList joinedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joined, 10));
                    int count = joined.size();
                    int index = 0;
                    while (index < count) {
                        Object item = joined.get(index);
                        index++;
                        joinedIds.add(((Participant) item).user.id);
                    }
                    Set joinedSet = CollectionsKt.toSet(joinedIds);
                    String stillPinned;
                    if (pinned != null && joinedSet.contains(pinned)) {
                        stillPinned = pinned;
                    } else {
                        stillPinned = null;
                    }
                    // the pin is dropped once the pinned user is no longer joined
                    if (!Intrinsics.areEqual(stillPinned, pinned)) {
                        Object expectedPin;
                        GroupUi updatedPin;
                        do {
                            Object value;
                            expectedPin = value = flow.getValue();
                            GroupUi previous = (GroupUi) value;
                            if (previous != null) {
                                updatedPin = GroupUi.copy(previous, null, null, null, null, false,
                                        false, null, null, 0L, null, null, null, false, null, false, false, false,
                                        false, stillPinned, null, null, null, null, -134217729);
                            } else {
                                updatedPin = null;
                            }
                        } while (!flow.compareAndSet(expectedPin, updatedPin));
                        // Clearing the pin changes the requested view. sendView(false) sends
                        // group_view only when the (pinned, max) pair differs from lastView.
                        sendView(false);
                    }
                }
            }
        }
    }

    public final void setMuted(boolean muted) {
        // Builds a copy of mediaFlags with muted as its first flag and mask 6, then applies it to
        // media and the state.
        mediaFlags = MediaFlags.copy$default(mediaFlags, muted, false, false, 6);
        applyMediaState();
        GroupUi current = (GroupUi) state.getValue();
        // The server is told only after joining. Before that the mute stays local.
        if (current != null && current.joined) {
            Pair[] extras = new Pair[1];
            Boolean boxedMuted = muted;
            extras[0] = new Pair("muted", boxedMuted);
            send("group_mute", extras);
        }
    }

    /**
     * Recomputes which mids have a sink and which showed frames recently, and writes both into the
     * state only when either differs. Without media or state it does nothing.
     */
    public final void refreshVideos() {
        MediaSession media = this.media;
        if (media != null) {
            GroupUi current = (GroupUi) state.getValue();
            if (current != null) {
                Iterable mids = (Iterable) current.videos.values();
                ArrayList sinks = new ArrayList<>();
                Iterator iterator = mids.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    Pair pair = null;
                    if (!hasNext) {
                        break;
                    }
                    String mid = (String) iterator.next();
                    GroupMedia groupMedia = (GroupMedia) media;
                    // A mid maps to a sink only through receiverIds (its receiver) and then remoteTracks. A mid
                    // whose track has not arrived yet is left out.
                    String trackId = groupMedia.receiverIds.get(mid);
                    Pair remote;
                    FrameSink sink;
                    if (trackId != null && (remote = (Pair) groupMedia.remoteTracks.get(trackId)) != null) {
                        sink = (FrameSink) remote.getSecond();
                    } else {
                        sink = null;
                    }
                    if (sink != null) {
                        pair = new Pair(mid, sink);
                    }
                    if (pair != null) {
                        sinks.add(pair);
                    }
                }
                Map sinkMap = MapsKt.toMap(sinks);
                GroupMedia groupMedia = (GroupMedia) media;
                // The active set is built from every mid in receiverIds, not just those in
                // videoMids. For example, at now 50000 a sink whose last frame was at 49200 is
                // active, while one whose lastFrameAt is 0 never is.
                long now = SystemClock.elapsedRealtime();
                Set midKeys = ((AbstractMap) groupMedia.receiverIds).keySet();
                Iterable allMids = (Iterable) midKeys;
                LinkedHashSet activeMids = new LinkedHashSet<>();
                for (Object item : allMids) {
                    String mid = (String) item;
                    String trackId = groupMedia.receiverIds.get(mid);
                    Pair remote;
                    FrameSink sink;
                    if (trackId != null && (remote = (Pair) groupMedia.remoteTracks.get(trackId)) != null) {
                        sink = (FrameSink) remote.getSecond();
                    } else {
                        sink = null;
                    }
                    if (sink != null) {
                        long lastFrame = sink.lastFrameAt;
                        // a frame within the last second counts as active video
                        if (lastFrame > 0L && now - lastFrame <= 1000L) {
                            activeMids.add(item);
                        }
                    }
                }
                // When nothing changed, no state write happens, so observers see no new value.
                if (sinkMap.equals(current.feeds) && activeMids.equals(current.liveVideos)) {
                    return;
                }
                ObservableStateFlow flow = state;
                Object expected;
                GroupUi updated;
                do {
                    Object value;
                    expected = value = flow.getValue();
                    GroupUi previous = (GroupUi) value;
                    if (previous != null) {
                        updated = GroupUi.copy(previous, null, null, null, null, false, false, null,
                                null, 0L, null, null, null, false, null, false, false, false, false, null, null,
                                activeMids, null, sinkMap, 1610612735);
                    } else {
                        updated = null;
                    }
                } while (!flow.compareAndSet(expected, updated));
                return;
            }
        }
    }

    /**
     * Sends a message for the current call: type first, then call_id, then the extra pairs in
     * order. It returns false without sending when there is no state or the state has no call id;
     * otherwise it returns the connection's result.
     */
    public final boolean send(String type, Pair... extras) {
        GroupUi current = (GroupUi) state.getValue();
        if (current != null) {
            String callId = current.id;
            if (callId != null) {
                SpreadBuilder builder = new SpreadBuilder(3);
                Pair typePair = new Pair("type", type);
                builder.add(typePair);
                builder.add(new Pair("call_id", callId));
                builder.addSpread(extras);
                JsonObjectValue message = JsonObjects.of((Pair[]) builder.toArray(new Pair[builder.size()]));
                return ((SignalingService) signaling.service).connection.send(message);
            }
        }
        return false;
    }

    /**
     * Invites every invitee to the current call. pendingAction is set before sending, so an error
     * reply ends the call. callSent records whether the send succeeded, which auth_ok checks
     * before retrying.
     */
    public final void sendGroupCall() {
        GroupUi current = (GroupUi) state.getValue();
        if (current == null) {
            return;
        }
        pendingAction = "group_call";
        Map body = new LinkedHashMap<>();
        JsonPrimitiveValue typeValue = JsonValues.primitive("group_call");
        body.put("type", typeValue);
        JsonPrimitiveValue callIdValue = JsonValues.primitive(current.id);
        body.put("call_id", callIdValue);
        Set inviteeIds = invitees.keySet();
        Iterable ids = (Iterable) inviteeIds;
        ArrayList recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (String id : (Iterable<String>) ids) {
            recipients.add(JsonValues.primitive(id));
        }
        body.put("to", new JsonArrayValue(recipients));
        // Video is requested only when the call is a video call and a video profile exists.
        Boolean video = current.video && videoProfile.get() != null;
        body.put("video", new JsonLiteralValue(video, false));
        JsonObjectValue message = new JsonObjectValue(body);
        callSent = ((SignalingService) this.signaling.service).connection.send(message);
    }

    /**
     * Tells the server which user is pinned and how many videos to send. It needs a video profile,
     * media, a connected link and a joined call, and it stays silent when the pair equals lastView
     * unless force is set.
     */
    public final void sendView(boolean force) {
        GroupUi current = (GroupUi) state.getValue();
        if (current != null) {
            String pinned = current.pinned;
            VideoProfile profile = (VideoProfile) videoProfile.get();
            if (profile != null) {
                MediaSession media = this.media;
                if (media != null) {
                    boolean connected = ((GroupMedia) media).connected;
                    int maxVideos = 1;
                    if (connected && current.joined) {
                        CallVisibility visibility = this.visibility;
                        int limit = profile.maxVideos;
                        int ordinal = visibility.ordinal();
                        // Ordinal 0 asks for the profile's maxVideos, ordinal 1 for one video or
                        // fewer, and ordinal 2 for none. For example, with a limit of 4, ordinal 1
                        // asks for 1; with a limit of 0, it asks for 0.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.noWhenBranchMatched();
                                    return;
                                }
                                maxVideos = 0;
                            } else if (1 > limit) {
                                maxVideos = limit;
                            }
                        } else {
                            maxVideos = limit;
                        }
                        Integer boxedMax = maxVideos;
                        Pair view = new Pair(pinned, boxedMax);
                        if (force || !view.equals(lastView)) {
                            lastView = view;
                            Map body = new LinkedHashMap<>();
                            JsonPrimitiveValue typeValue = JsonValues.primitive("group_view");
                            body.put("type", typeValue);
                            JsonPrimitiveValue callIdValue = JsonValues.primitive(current.id);
                            body.put("call_id", callIdValue);
                            JsonPrimitiveValue pinnedValue;
                            // A null pin is sent as JsonNullValue.INSTANCE, the same type the reading code
                            // treats as null.
                            if (pinned == null || (pinnedValue = JsonValues.primitive(pinned)) == null) {
                                pinnedValue = JsonNullValue.INSTANCE;
                            }
                            body.put("pinned", pinnedValue);
                            body.put("max_videos", new JsonLiteralValue(boxedMax, false));
                            JsonObjectValue message = new JsonObjectValue(body);
                            ((SignalingService) this.signaling.service).connection.send(message);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on a pending preferVideoRoute only when a current route and a non-empty route list
     * exist and the call has joined. Otherwise the request stays pending for a later call.
     */
    public final void maybeSwitchRoute() {
        GroupUi current = (GroupUi) state.getValue();
        if (current != null) {
            List routes = current.endpoints;
            AudioRoute route = (AudioRoute) current.endpoint;
            if (route != null && preferVideoRoute && !routes.isEmpty() && current.joined) {
                // The request is consumed here even when no switch follows, so a call without a
                // type 4 route does not keep retrying.
                preferVideoRoute = false;
                Set supported = RouteTypes.supported;
                int routeType = route.type;
                ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
                Iterator iterator = routes.iterator();
                while (iterator.hasNext()) {
                    types.add(Integer.valueOf(((AudioRoute) iterator.next()).type));
                }
                // move from route type 1 to route type 4 when it is available
                if (routeType == 1 && types.contains(4)) {
                    // contains(4) has just matched, so this loop always finds a candidate and the
                    // throw after it is not reached. RouteTask runs on scope, not callScope.
                    for (AudioRoute candidate : (List<AudioRoute>) routes) {
                        if (candidate.type == 4) {
                            RouteTask task = new RouteTask(this, candidate, null, (byte) 1);
                            CoroutineBuilders.launch(this.scope, null, null, task, 3);
                            return;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
    }

    /**
     * Cancels any earlier watch job and, while a call is running, launches CallCoroutine variant 4
     * in callScope. After finish it only sets watchJob to null.
     */
    public final void restartWatch() {
        Job previous = watchJob;
        Job none = null;
        if (previous != null) {
            previous.cancel(null);
        }
        CoroutineScopeHolder callScope = this.callScope;
        watchJob = callScope != null ? CoroutineBuilders.launch(callScope, null, null, new CallCoroutine(this, null, (byte) 4), 3) : none;
    }

    /**
     * Runs block inside LaunchTask in callScope. Between calls, when callScope is null, the block
     * is dropped without running.
     */
    public final void launchMedia(Function1 block) {
        CoroutineScopeHolder callScope = this.callScope;
        if (callScope != null) {
            CoroutineBuilders.launch(callScope, null, null, new LaunchTask(this, block, null, (byte) 4), 3);
        }
    }
}
