/*
 * Stand-in for AndroidX DataStore's edit step: invoked with the current preferences, it runs the
 * edit block on a mutable copy and returns the copy as the new preferences.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EditTask extends SuspendLambda implements Screen {
    public final Screen edit;
    public final byte kind;
    private MutablePrefs copy;
    private boolean started;

    public EditTask(Screen edit, Continuation completion, byte kind) {
        super(2, completion);
        this.edit = edit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object prefs, Object continuation) {
        EditTask task = new EditTask(edit, (Continuation) continuation, kind);
        MutablePrefs copy = new MutablePrefs();
        for (Object item : ((MutablePrefs) prefs).asMap().entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            copy.set((PrefKey) entry.getKey(), entry.getValue());
        }
        task.copy = copy;
        return task.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (!started) {
            started = true;
            Object outcome = edit.invoke(copy, this);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return copy;
    }
}
