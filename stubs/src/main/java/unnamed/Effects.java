/*
 * Stand-in for the Compose launched effects: the block (a suspend lambda taking scope and
 * continuation) runs as a coroutine on the main looper, and runs again, the previous run cancelled,
 * when one of its keys changes.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    /** launched under the name some bodies use. */
    public static void launchedEffect(Screen block, Composer composer, Object key) {
        launched(block, composer, key);
    }

    /**
     * A disposable effect: the effect runs with the disposable scope when it first enters and again
     * when a key changes, the Disposable that the previous run returned disposed first.
     */
    public static void disposableEffect(Object key1, Object key2, ValueFunction effect, Composer composer) {
        composer.startReplaceGroup(-1239538271);
        boolean keysChanged = composer.changed(Arrays.asList(key1, key2));
        Object handle = composer.rememberedValue();
        if (keysChanged || handle == Composer.EMPTY) {
            if (handle instanceof Disposable) {
                ((Disposable) handle).dispose();
            }
            handle = effect.invoke(new DisposableScope() {
            });
            composer.updateRememberedValue(handle);
        }
        composer.endGroup(false);
    }

    public static void launched(Screen block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedWithKeys(Object key1, Object key2, Screen block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    /**
     * The signed-in session's own part of the root screen. What it holds is not known from its
     * caller; it keeps its group and draws nothing.
     */
    public static void sessionContent(SessionRepository viewModel, CallScreenState state, Modifier modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1414644676);
        composer.endGroup(false);
    }

    private static void launch(Composer composer, Screen block, Object... keys) {
        composer.startReplaceGroup(-1288466761);
        boolean keysChanged = composer.changed(Arrays.asList(keys));
        Object job = composer.rememberedValue();
        if (keysChanged || job == Composer.EMPTY) {
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope((CoroutineDispatcher) UiDispatchers.main.getValue());
            job = CoroutineBuilders.launch(scope, null, null, block, 0);
            composer.updateRememberedValue(job);
        }
        composer.endGroup(false);
    }
}
