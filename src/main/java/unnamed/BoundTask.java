/*
 * Packs many small callbacks into one class. Each instance stores two untyped objects and a kind
 * byte, and each interface method casts first and second to the types that callback needs. The
 * method called, together with kind, decides what the two fields mean, so an instance built for
 * one callback fails with a ClassCastException if used as another. The second constructor differs
 * only in argument order and stores the String key in second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Trace;
import android.view.Surface;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.FrameCryptor;

public final class BoundTask implements FrameCryptor.Observer, ModeListener, Callback, StateListener, Forwarder, ClassResolver, SurfaceProvider, TagProvider, EntryRemover {
    public final byte kind;
    public final Object first;
    public final Object second;

    public BoundTask(Object obj, Object other, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = other;
    }

    public BoundTask(String key, Object obj, byte b) {
        this.kind = b;
        this.second = key;
        this.first = obj;
    }

    @Override
    public Object execute() {
        // first is cast to Params before the switch, so both branches require it.
        Params params = (Params) this.first;
        switch (this.kind) {
            // Kind 15 deletes the event rows whose ids are in second. An empty list returns early,
            // so no IN clause is built without values.
            case 15:
                ArrayList arrayList = (ArrayList) this.second;
                EventDatabase eventStore = params.eventStore;
                eventStore.getClass();
                if (!arrayList.iterator().hasNext()) {
                    return null;
                }
                String str = "DELETE FROM events WHERE _id in ".concat(EventDatabase.placeholders(arrayList));
                eventStore.getDatabase().compileStatement(str).execute();
                return null;
            default:
                // Any other kind treats second as a map from key to dropped count and records each
                // entry with PayloadType.INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    params.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(), PayloadType.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void accept(StreamInfo info) {
        PreviewHost host = (PreviewHost) this.first;
        // YUV is chosen only when the camera supports it and the stream asked for it; otherwise
        // the format is DEFAULT.
        FrameFormat format = ((SurfaceRequestState) this.second).camera.isYuvSupported() && info.yuvRequested ? FrameFormat.YUV : FrameFormat.DEFAULT;
        FrameRenderer renderer = host.renderer;
        Checks.ensure(renderer.owner, true);
        Checks.ensurePresent(renderer.handler);
        // The renderer is reconfigured only when the format changes, so repeated callbacks with
        // the same format do no work.
        if (renderer.format != format) {
            renderer.format = format;
            renderer.reconfigure(renderer.target);
        }
    }

    @Override
    public void handleIntent(PendingTask task) {
        ((FirebaseMessagingService) this.first).finishTask((Intent) this.second);
    }

    /**
     * Maps spec.kind 0 to 4 to a matching service class and any other value to DefaultKindService,
     * resolved in the context's scope.
     */
    public Object resolveClass(ResolutionContext context) {
        Resolver resolver = (Resolver) this.first;
        BindingSpec spec = (BindingSpec) this.second;
        ScopeKey scopeKey = context.scopeKey;
        switch (spec.kind) {
            case 0:
                return resolver.resolve(scopeKey, KindZeroService.class);
            case 1:
                return resolver.resolve(scopeKey, KindOneService.class);
            case 2:
                return resolver.resolve(scopeKey, KindTwoService.class);
            case 3:
                return resolver.resolve(scopeKey, KindThreeService.class);
            case 4:
                return resolver.resolve(scopeKey, KindFourService.class);
            default:
                return resolver.resolve(scopeKey, DefaultKindService.class);
        }
    }

    @Override
    public Object removeKey(PendingTask task) {
        EventQueue eventQueue = (EventQueue) this.first;
        String str = (String) this.second;
        // The removal holds the queue's monitor, so it is serialized with other code that
        // synchronizes on the same EventQueue; the task is returned unchanged.
        synchronized (eventQueue) {
            eventQueue.pending.remove(str);
        }
        return task;
    }

    @Override
    public boolean advanceIfNeeded() {
        // Once finished is set, it is returned with no further updates. Otherwise the window start
        // is realigned to the current step. finished then becomes true when the window end (start
        // + length) can no longer advance within limit.
        StepState stepState = (StepState) this.first;
        TimeWindow window = (TimeWindow) this.second;
        if (!stepState.finished) {
            stepState.update();
            long current = stepState.current;
            long start = window.start;
            long resolved = TimeWindow.resolveStart(current, start);
            window.start = resolved;
            stepState.finished = !stepState.canAdvance(stepState.limit, window.length + resolved);
        }
        return stepState.finished;
    }

    @Override
    public void forward(ImageSource source) {
        // Kind 7 forwards first as a WrappedImageSource, and any other kind forwards it as a
        // ForwardingImageSource; the source argument itself is not passed on.
        switch (this.kind) {
            case 7:
                WrappedImageSource wrapped = (WrappedImageSource) this.first;
                ((Forwarder) this.second).forward(wrapped);
                return;
            default:
                ForwardingImageSource forwarding = (ForwardingImageSource) this.first;
                ((Forwarder) this.second).forward(forwarding);
                return;
        }
    }

    @Override
    public Object onSurfaceProvided(DeferredCompleter completer) {
        switch (this.kind) {
            // Kind 12 stores the completer in the AtomicReference held in second, so whoever holds
            // that reference can complete it. It returns a label built from the request's hash
            // code.
            case 12:
                SurfaceRequestState request = (SurfaceRequestState) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            default:
                TexturePreview preview = (TexturePreview) this.first;
                Surface surface = (Surface) this.second;
                LogUtil.debug("TextureViewImpl", "Surface set on Preview.");
                // The default kind hands the surface to the preview's request on a direct
                // executor, with a CompleterCallback that wraps the completer.
                preview.request.provideSurface(surface, ExecutorUtil.direct(), new CompleterCallback(completer, (byte) 3));
                return "provideSurface[request=" + preview.request + " surface=" + surface + "]";
        }
    }

    @Override
    public Object provideLogTag(ComponentLookup lookup) {
        String str = (String) this.second;
        switch (this.kind) {
            case 3:
                TracedFactory factory = (TracedFactory) this.first;
                try {
                    // endSection sits in finally, so every beginSection is matched even when the
                    // delegate throws.
                    Trace.beginSection(str);
                    return factory.delegate.provideLogTag(lookup);
                } finally {
                    Trace.endSection();
                }
            default:
                VersionExtractor extractor = (VersionExtractor) this.first;
                Context context = (Context) lookup.get(Context.class);
                // second is the entry key. Depending on extractor.kind, the value is the target
                // SDK, the min SDK, a device type or the installer name. A missing ApplicationInfo
                // or installer gives an empty value.
                switch (extractor.kind) {
                    case 0:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        return new VersionEntry(str, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
                    case 1:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        return new VersionEntry(str, applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "");
                    case 2:
                        // Features are checked in the order tv, watch, auto, embedded. The first
                        // match wins, and no match gives an empty string.
                        return new VersionEntry(str, context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "");
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        return new VersionEntry(str, installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "");
                }
        }
    }

    @Override
    public void onFrameCryptionStateChanged(String participantId, FrameCryptor.FrameCryptionState state) {
        GroupMedia session = (GroupMedia) this.first;
        String trackId = (String) this.second;
        session.trackTags.put(trackId, state.name());
        CallSettings callSettings = session.callSettings;
        String name = state.name();
        callSettings.getClass();
        name.getClass();
        CallLog callLog = callSettings.client.log;
        String suffix;
        if (!trackId.equals("0")) {
            // A "v" id is kept unless everything after the "v" is digits (except "v0").
            String versionTag = null;
            if (trackId.length() > 1 && trackId.charAt(0) == 'v') {
                versionTag = trackId;
                if (trackId.length() > 1 && trackId.charAt(0) == 'v') {
                    String rest = StringOps.drop(1, trackId);
                    int i = 0;
                    while (i < rest.length() && Character.isDigit(rest.charAt(i))) {
                        i++;
                    }
                    if (i >= rest.length() && !trackId.equals("v0")) {
                        versionTag = null;
                    }
                }
            }
            // Trace: "0" takes the other branch and gives "(send)". "v12" has only digits after
            // the v, so versionTag is cleared and the suffix is empty. "v0" and "vab" keep the tag
            // and get "(send)" when StringOps.drop returns non-null. Ids that do not start with v
            // get an empty suffix.
            suffix = (versionTag != null ? StringOps.drop(1, versionTag) : null) == null ? "" : "(send)";
        } else {
            suffix = "(send)";
        }
        callLog.append(Helpers.concat("cryptor mid", trackId, suffix, " state=", name));
    }
}
