/*
 * Composable contents shared by screens: the code screen's submit button label.
 */
package unnamed;

public final class CommonContents {
    public static final ContentLambda2 SUBMIT_LABEL = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        Texts.text(Strings.get(2131692593, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    };

    private CommonContents() {
    }
}
