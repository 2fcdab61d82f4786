/*
 * A suspend lambda over captured values, invoked with one value. kind 11: a settings edit,
 * invoked with the mutable preferences: stores the captured Long under the captured key, or
 * removes the key when the value is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CapturedTask extends SuspendLambda implements Screen {
    public final Object first;
    public final Object second;
    public final byte kind;
    public Object value;

    public CapturedTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CapturedTask task = new CapturedTask(first, second, (Continuation) continuation, kind);
        task.value = value;
        return task.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (kind == 11) {
            MutablePrefs prefs = (MutablePrefs) value;
            if (second == null) {
                prefs.remove((PrefKey) first);
            } else {
                prefs.set((PrefKey) first, second);
            }
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("CapturedTask kind " + kind + " has no body");
    }
}
