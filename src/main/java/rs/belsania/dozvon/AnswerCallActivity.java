/*
 * Answers an incoming call from an intent once the needed permissions are granted. The permission
 * launcher is registered in the constructor, while the activity is still below STARTED, against
 * the inherited result registry. On each resume the activity checks for a call id and the answer
 * action. It then confirms that the session holder knows the call, consumes the intent and either
 * answers at once or asks for the missing microphone and, for video calls, camera permissions.
 */
package rs.belsania.dozvon;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActiveSessionHolder;
import unnamed.ArrayUtils;
import unnamed.ResultRegistry;
import unnamed.ActivityLauncher;
import unnamed.CallSession;
import unnamed.Call;
import unnamed.PermissionChecks;
import unnamed.RegistrationObserver;
import unnamed.RequestQueue;
import unnamed.ResultContract;
import unnamed.StringsEq;
import unnamed.VideoSink;
import unnamed.LifecycleHolder;
import unnamed.LifecycleState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnswerCallActivity extends MainActivity {
    public static final int NO_ANSWER_FLAGS;
    public final ActivityLauncher permissionLauncher;

    static {
        NO_ANSWER_FLAGS = 0;
    }

    public AnswerCallActivity() {
        ResultContract resultContract = new ResultContract((byte)1);
        VideoSink videoSink = new VideoSink(this, (byte)3);
        ResultRegistry registry = resultRegistry;
        registry.getClass();
        // The key takes the counter's next value, for example activity_rq#0 and then
        // activity_rq#1, so successive registrations get distinct keys.
        String str = "activity_rq#" + nextRequestCode.getAndIncrement();

        LifecycleHolder lifecycleHolder = this.lifecycle;
        Object containers = registry.containers;
        // Registering at STARTED or later is rejected with an IllegalStateException, which is why
        // this runs in the constructor rather than in a lifecycle callback.
        if (lifecycleHolder.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + this.lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(str);
        Object container = ((LinkedHashMap)containers).get(str);
        // An existing queue for this key is reused; otherwise a new one is tied to this activity's
        // lifecycle. The observer is attached to both before the queue is stored back under the
        // key.
        if (container == null) {
            container = new RequestQueue(lifecycleHolder);
        }
        RegistrationObserver registrationObserver = new RegistrationObserver(registry, str, videoSink, resultContract);
        ((RequestQueue)container).source.apply(registrationObserver);
        ((RequestQueue)container).items.add(registrationObserver);
        ((LinkedHashMap)containers).put(str, container);
        this.permissionLauncher = new ActivityLauncher(registry, str, resultContract, (byte)(0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        ActiveSessionHolder activeSessionHolder = ((DozvonApplication)Objects.requireNonNull(getApplication())).getSessionRepository().sessions;
        String stringExtra = getIntent().getStringExtra("call_id");
        if (stringExtra == null || !StringsEq.equal(getIntent().getAction(), "rs.belsania.dozvon.ANSWER_CALL")) {
            return;
        }
        // A call id that matches neither a session nor a known call leaves the intent untouched
        // and does nothing.
        if (activeSessionHolder.findSession(stringExtra) == null && !activeSessionHolder.isCurrentCall(stringExtra)) {
            return;
        }
        // Clearing the action marks the intent as handled, so a later resume with the same intent
        // stops at the action check instead of answering again.
        getIntent().setAction(null);

        MutableStateFlow stateValue = null;

        CallSession session = activeSessionHolder.findSession(stringExtra);
        if (session != null) {
            stateValue = session.state;
        }

        Call call = stateValue != null ? (Call)stateValue.getValue() : null;
        // The camera is requested only when a session exists and its current state is a video
        // call; an unknown state is treated as audio.
        boolean needsCamera = call != null ? call.videoCall : false;

        // Ask only for the permissions that are not granted yet; answer right away if none is missing.
        List permissions = ArrayUtils.listOfNotNull(new String[]{"android.permission.RECORD_AUDIO", needsCamera ? "android.permission.CAMERA" : null});
        ArrayList missing = new ArrayList();
        Iterator iterator = permissions.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Any result other than 0 counts as not granted and is added to the request list.
            if (PermissionChecks.checkSelf(this, (String)next) != 0) {
                missing.add(next);
            }
        }
        String[] array = (String[])missing.toArray(new String[0]);
        // With nothing missing, for example an audio call whose microphone permission is already
        // held, the call is answered directly. Otherwise the launcher's result callback takes
        // over.
        if (array.length == 0) {
            activeSessionHolder.answer(stringExtra, false);
        } else {
            this.permissionLauncher.launch(array);
        }
    }
}
