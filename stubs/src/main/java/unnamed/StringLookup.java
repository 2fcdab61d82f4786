/*
 * Stand-in for the Compose UI string resource readers under the name the auth screen uses.
 */
package unnamed;

public final class StringLookup {
    private StringLookup() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    /** The string with the given id, its format arguments filled in with args. */
    public static String stringResourceFormat(int id, Object[] args, Composer composer) {
        return StringResources.format(id, args, composer);
    }
}
