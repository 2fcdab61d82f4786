/*
 * The buttons at the foot of the account forms: SubmitButton shows the label with the given string
 * id and runs onClick when tapped while enabled.
 */
package unnamed;

public final class FormButtons {
    private FormButtons() {
    }

    public static void SubmitButton(int labelId, boolean enabled, BooleanPredicate onClick, Composer composer, int changed) {
        composer.startRestartGroup(1532964031);
        ComposeHelpers.button(composer, onClick, enabled, StringResources.string(labelId, composer));
        composer.endRestartGroup();
    }
}
