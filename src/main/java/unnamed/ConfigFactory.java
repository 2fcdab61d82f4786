/*
 * A function of two arguments under the name that composable bodies and suspend lambdas implement;
 * it is a Screen. stringResource reads an Android string resource from the composition's context.
 */
package unnamed;

import android.content.Context;

public interface ConfigFactory extends Screen {
    /** The text of the string resource with the given id, from the context the composition provides. */
    static String stringResource(int id, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        return context.getResources().getString(id);
    }
}
