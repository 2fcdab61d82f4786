/*
 * The person screen as a navigation destination's content (ProtoFieldWriter index 10) shows it.
 */
package unnamed;

public final class ScreenContent {
    private ScreenContent() {
    }

    /** The selected person's screen, under its title. */
    public static void composeTenthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        ProtoReaderKt.titledScreen(10, composer);
    }
}
