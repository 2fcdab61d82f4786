/*
 * The label of a member's remove button: the text "Remove" (a string resource), as the button's content.
 */
package unnamed;

public final class MemberActionLabel {
    public static final ContentLambda2 CONTENT = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextViews.text(StringResources.string(2131690225, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                262142);
        return UnitResult.INSTANCE;
    };

    private MemberActionLabel() {
    }
}
