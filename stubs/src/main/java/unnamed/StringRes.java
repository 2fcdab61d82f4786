/*
 * Stand-in for the Compose string resource reader under the name some bodies use.
 */
package unnamed;

public final class StringRes {
    private StringRes() {
    }

    public static String get(int id, Composer composer) {
        return StringResources.string(id, composer);
    }
}
