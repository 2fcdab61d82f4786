/*
 * Stand-in for core-telecom CallsManager.addCall: adds the call described by details to the
 * registrar's phone account as a connection that starts dialing (outgoing) or ringing (incoming),
 * and runs block with the call's controls (CallControls), whose scope lasts until the call is
 * disconnected; addCall returns then. What the system asks of the call reaches the app through
 * onAnswer (with the call type), onDisconnect (with the cause), onSetActive and onSetInactive, and
 * the system's microphone mute broadcast through the controls' isMuted.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.telecom.internal.MuteStateReceiver;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class AddCallTask extends SuspendLambda implements Screen {
    public final TelecomAccount registrar;
    public final CallDetails details;
    public final Screen onAnswer;
    public final Screen onDisconnect;
    public final Action onSetActive;
    public final Action onSetInactive;
    public final Screen block;
    public final byte kind;
    /** The scope of coroutineScope that runs this task. */
    public CoroutineScope scope;

    public AddCallTask(TelecomAccount registrar, CallDetails details, Screen onAnswer, Screen onDisconnect,
            Action onSetActive, Action onSetInactive, Screen block, Continuation completion, int kind) {
        super(2, completion);
        this.registrar = registrar;
        this.details = details;
        this.onAnswer = onAnswer;
        this.onDisconnect = onDisconnect;
        this.onSetActive = onSetActive;
        this.onSetInactive = onSetInactive;
        this.block = block;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AddCallTask task = new AddCallTask(registrar, details, onAnswer, onDisconnect, onSetActive, onSetInactive, block,
                (Continuation) continuation, kind);
        task.scope = (CoroutineScope) scope;
        return task.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        // The call's own job, a child of coroutineScope's: addCall waits for it, and it ends when the call disconnects.
        CompletableJob callJob = JobKt.Job(JobKt.getJob(scope.getCoroutineContext()));
        CoroutineScope callScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(callJob));
        SystemConnection connection = new SystemConnection(details, onAnswer, onDisconnect, onSetActive, onSetInactive, callScope);
        CallControls controls = new CallControls(connection, callScope.getCoroutineContext());
        Context context = registrar.context;
        MuteStateReceiver muteReceiver = new MuteStateReceiver(muted -> {
            controls.isMuted.setValue((Boolean) muted);
            return kotlin.Unit.INSTANCE;
        });
        context.registerReceiver(muteReceiver, new IntentFilter(AudioManager.ACTION_MICROPHONE_MUTE_CHANGED), Context.RECEIVER_EXPORTED);
        registrar.calls.add(connection);
        connection.finished.invokeOnCompletion(cause -> {
            callJob.cancel(null);
            return kotlin.Unit.INSTANCE;
        });
        // Once disconnected, or when the scope that added the call goes, the system forgets the call.
        callJob.invokeOnCompletion(cause -> {
            context.unregisterReceiver(muteReceiver);
            registrar.calls.remove(connection);
            return kotlin.Unit.INSTANCE;
        });
        // The connection reports dialing or ringing before the app's block runs.
        new ConnectionActionCoroutine(connection, null, (byte) 0).invoke(null, this);
        return block.invoke(controls, this);
    }
}
