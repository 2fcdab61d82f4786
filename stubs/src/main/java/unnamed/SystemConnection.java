/*
 * Stand-in for the connection that core-telecom's connection service makes for a call added
 * through addCall: what the telecom system asks of the call (answer, reject, hold, unhold,
 * disconnect, from a headset, a car or another app's call) runs the matching connection action in
 * the call's scope, which hands it on to the app's callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SystemConnection extends TelecomConnection {
    public final Screen onAnswer;
    public final CoroutineScope scope;

    public SystemConnection(CallDetails details, Screen onAnswer, Screen onDisconnect, Action onSetActive, Action onSetInactive, CoroutineScope scope) {
        super("TelecomConnection", details.direction, onDisconnect, onSetInactive, onSetActive);
        this.onAnswer = onAnswer;
        this.scope = scope;
        setAddress(details.address, android.telecom.TelecomManager.PRESENTATION_ALLOWED);
        setCallerDisplayName(String.valueOf(details.displayName), android.telecom.TelecomManager.PRESENTATION_ALLOWED);
        if (details.direction == DIRECTION_INCOMING) {
            setRinging();
        } else {
            setDialing();
        }
    }

    /** Runs ConnectionActionCoroutine's variant in the call's scope. */
    void run(int variant) {
        Coroutines.launch(scope, null, null, (first, continuation) ->
                new ConnectionActionCoroutine(this, null, (byte) variant).invoke(null, continuation), 3);
    }

    @Override
    public void onAnswer(int videoState) {
        int callType = videoState == android.telecom.VideoProfile.STATE_AUDIO_ONLY ? 1 : 2;
        Coroutines.launch(scope, null, null, (first, continuation) -> {
            onAnswer.invoke(callType, continuation);
            setActive();
            updatePhase(ConnectionPhase.ACTIVE);
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void onAnswer() {
        onAnswer(android.telecom.VideoProfile.STATE_AUDIO_ONLY);
    }

    @Override
    public void onReject() {
        run(3);
    }

    @Override
    public void onReject(int rejectReason) {
        run(4);
    }

    @Override
    public void onReject(String replyMessage) {
        run(5);
    }

    @Override
    public void onHold() {
        run(2);
    }

    @Override
    public void onUnhold() {
        run(6);
    }

    @Override
    public void onDisconnect() {
        run(1);
    }
}
