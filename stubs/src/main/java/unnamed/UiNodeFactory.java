/*
 * Stand-in for the Compose UI layout node companion object, which bodies touch before emitting a
 * node; it holds nothing.
 */
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
