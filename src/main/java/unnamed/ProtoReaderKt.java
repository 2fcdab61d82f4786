/*
 * The account screens that a navigation destination's content (ProtoFieldWriter) shows: the field
 * editors (username, name, and the profile when no field is named) and the first six settings
 * screens, each under its title as StateScreenLambda titles the same routes.
 */
package unnamed;

public final class ProtoReaderKt {
    private ProtoReaderKt() {
    }

    /** The screen at index kind of StateScreenLambda's routes (0 username ... 13 name), shown under its title. */
    static void titledScreen(int kind, Composer composer) {
        ScreenLambda.showTitled(composer, StateScreenLambda.TITLES[kind]);
    }

    /**
     * The editor of one account field: label names it ("username" or "name"); bit 2 of defaults
     * leaves label to its default, the whole profile.
     */
    public static void composeField(SessionRepository repository, CallScreenState state, String label, Composer composer,
            int changed, int defaults) {
        String field = (defaults & 4) != 0 ? null : label;
        if ("username".equals(field)) {
            titledScreen(0, composer);
        } else if ("name".equals(field)) {
            titledScreen(13, composer);
        } else {
            titledScreen(12, composer);
        }
    }

    /** The privacy screen. */
    public static void composeFirstScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(1, composer);
    }

    /** The password screen. */
    public static void composeSecondScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(2, composer);
    }

    /** The phone number screen. */
    public static void composeThirdScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(3, composer);
    }

    /** The signed-in sessions screen. */
    public static void composeFourthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(4, composer);
    }

    /** The blocked people screen. */
    public static void composeFifthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(5, composer);
    }

    /** The delete-account screen. */
    public static void composeSixthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        titledScreen(6, composer);
    }
}
