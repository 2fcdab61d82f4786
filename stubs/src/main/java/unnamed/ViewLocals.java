/*
 * Stand-in for Compose's LocalView: the host view; it must be provided.
 */
package unnamed;

public final class ViewLocals {
    public static final LocalKey LOCAL_VIEW = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    /** LOCAL_VIEW under the name some bodies use. */
    public static final LocalKey view = LOCAL_VIEW;

    private ViewLocals() {
    }
}
