/*
 * The label of the history's show-more button: the text "Show more" (a string resource), as the button's content.
 */
package unnamed;

public final class MoreHistoryLabel {
    public static final ContentLambda2 CONTENT = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextViews.text(StringResources.string(2131690224, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                262142);
        return UnitResult.INSTANCE;
    };

    private MoreHistoryLabel() {
    }
}
