/*
 * The composition local holding the app theme's Dimens; by default small text is grey.
 */
package unnamed;

public final class DimensLocals {
    public static final LocalValue LocalDimens = new LocalValue(() -> new Dimens(Colors.withAlpha(0.6f, Colors.BLACK)));

    private DimensLocals() {
    }
}
