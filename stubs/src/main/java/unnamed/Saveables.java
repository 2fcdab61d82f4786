/*
 * Stand-in for the Compose rememberSaveable: the value is remembered across recompositions and
 * made again by init when the inputs change. The saver is how the value would go into saved
 * instance state; this composer has no such state to restore from, so it is only kept.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    /** rememberSaveable with the default saver; init makes the value. */
    public static Object rememberSaveable(Object[] inputs, ActionCallback init, Composer composer, int changed) {
        return rememberSaveable(inputs, null, init::invoke, composer, changed, 0);
    }

    public static Object rememberSaveable(Object[] inputs, SaverPair saver, Function0 init, Composer composer, int changed, int defaults) {
        boolean inputsChanged = composer.changed(Arrays.asList(inputs != null ? inputs : new Object[0]));
        Object value = composer.rememberedValue();
        if (inputsChanged || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
