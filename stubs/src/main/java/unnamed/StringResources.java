/*
 * Stand-in for the Compose UI string resource readers: they read the Android string with the given
 * id from the resources of the context that the host provides (CompositionLocals.localContext).
 */
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id);
    }

    /** string under the name the error alert uses. */
    public static String getString(int id, Composer composer) {
        return string(id, composer);
    }

    /** string under the name some bodies use. */
    public static String get(int id, Composer composer) {
        return string(id, composer);
    }

    /** The string with the given id, its format arguments filled in with args. */
    public static String format(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id, args);
    }

    /** string under the name some bodies use. */
    public static String resolve(int id, Composer composer) {
        return string(id, composer);
    }
}
