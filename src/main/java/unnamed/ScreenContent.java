/*
 * The person screen as a navigation destination's content (ProtoFieldWriter index 10) shows it.
 */
package unnamed;

public final class ScreenContent {
    private ScreenContent() {
    }

    /** The selected person's screen. */
    public static void composeTenthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        ProtoReaderKt.screen(repository, state, 10, composer);
    }
}
