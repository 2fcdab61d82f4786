/*
 * Stand-in for the Compose string resource reader under its obfuscated name.
 */
package unnamed;

public final class eg2 {
    private eg2() {
    }

    /** The Android string with the given id. */
    public static String z(int id, Composer composer) {
        return StringResources.string(id, composer);
    }
}
