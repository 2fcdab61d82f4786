/*
 * Stand-in for the Compose window insets holder's companion: the holder of the host whose context
 * the composition provides.
 */
package unnamed;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    @SuppressWarnings("unchecked")
    public static InsetsHolder current(Composer composer) {
        Object host = composer.consume(CompositionLocals.localContext);
        synchronized (InsetsHolder.INSTANCES) {
            return (InsetsHolder) InsetsHolder.INSTANCES.computeIfAbsent(host, key -> new InsetsHolder());
        }
    }
}
