/*
 * The main button of a form: its label (a string resource) on a node that runs onClick when a user
 * taps it while enabled.
 */
package unnamed;

public final class PrimaryButton {
    private PrimaryButton() {
    }

    public static void show(int labelRes, boolean enabled, BooleanPredicate onClick, Composer composer, int changed) {
        ComposeHelpers.button(composer, onClick, enabled, StringResources.string(labelRes, composer));
    }
}
