/*
 * Stand-in for the AndroidX activity result launcher: launch runs the contract with the input and
 * hands the result to the callback on the main thread afterwards, as the activity that was started
 * (a permission dialog, a picker) answers once the user is done with it.
 */
package unnamed;

import android.content.Context;

public final class Launcher {
    public final ActivityContracts contract;
    public final Context context;
    /** The latest callback that the composition gave. */
    public ValueFunction callback;

    public Launcher(ActivityContracts contract, Context context, ValueFunction callback) {
        this.contract = contract;
        this.context = context;
        this.callback = callback;
    }

    public void launch(Object input) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.invoke(contract.resultFor(context, input)));
    }

    /** Launches block as a coroutine in scope (CoroutineBuilders.launch). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Screen block, int defaultsMask) {
        return CoroutineBuilders.launch(scope, context, start, block, defaultsMask);
    }
}
