/* Stand-in for Compose's LaunchedEffect(key) under the name some bodies use. */
package unnamed;

public final class Contents {
    private Contents() {
    }

    public static void effect(Screen block, Composer composer, Object key) {
        Effects.launched(block, composer, key);
    }
}
