/*
 * The account screens that a navigation destination's content (ProtoFieldWriter) shows: the field
 * editors (username, name, and the profile when no field is named) and the first six settings
 * screens, each StateScreenLambda's screen of the same route.
 */
package unnamed;

public final class ProtoReaderKt {
    private ProtoReaderKt() {
    }

    /** StateScreenLambda's screen at index kind of its routes (0 username ... 13 name), over the state. */
    static void screen(SessionRepository repository, CallScreenState state, int kind, Composer composer) {
        new StateScreenLambda(new AppController(repository, null), () -> state, (byte) kind).invoke(null, composer, 0);
    }

    /**
     * The editor of one account field: label names it ("username" or "name"); bit 2 of defaults
     * leaves label to its default, the whole profile.
     */
    public static void composeField(SessionRepository repository, CallScreenState state, String label, Composer composer,
            int changed, int defaults) {
        String field = (defaults & 4) != 0 ? null : label;
        if ("username".equals(field)) {
            screen(repository, state, 0, composer);
        } else if ("name".equals(field)) {
            screen(repository, state, 13, composer);
        } else {
            screen(repository, state, 12, composer);
        }
    }

    /** The privacy screen. */
    public static void composeFirstScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 1, composer);
    }

    /** The password screen. */
    public static void composeSecondScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 2, composer);
    }

    /** The phone number screen. */
    public static void composeThirdScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 3, composer);
    }

    /** The signed-in sessions screen. */
    public static void composeFourthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 4, composer);
    }

    /** The blocked people screen. */
    public static void composeFifthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 5, composer);
    }

    /** The delete-account screen. */
    public static void composeSixthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        screen(repository, state, 6, composer);
    }
}
