/*
 * A command for the input method on a target View; execute carries it out through the target's
 * InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class ImeCommand {
    /** The View the command acts on. */
    public final Object target;

    /** kind is the caller's tag for the command form; it does not change what the base does. */
    public ImeCommand(Object target, byte kind) {
        this.target = target;
    }

    public abstract void execute();

    /** The input method manager of the target View's context. */
    public final InputMethodManager getInputMethodManager() {
        Context context = ((View) target).getContext();
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
