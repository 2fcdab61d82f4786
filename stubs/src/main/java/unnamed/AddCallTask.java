/*
 * Stand-in for core-telecom CallsManager.addCall: adds the call described by details to the
 * registrar's phone account and runs block in the call's scope; the system later invokes
 * onAnswer (with the call type), onDisconnect (with the cause), onSetActive and onSetInactive.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AddCallTask extends SuspendLambda implements Screen {
    public final TelecomAccount registrar;
    public final CallDetails details;
    public final Screen onAnswer;
    public final Screen onDisconnect;
    public final Action onSetActive;
    public final Action onSetInactive;
    public final Screen block;
    public final byte kind;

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
        return new AddCallTask(registrar, details, onAnswer, onDisconnect, onSetActive, onSetInactive, block,
                (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return block.invoke(this, this);
    }
}
