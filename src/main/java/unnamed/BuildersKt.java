/*
 * The screen shown once a sign-up has finished: its title and a button that goes on into the app
 * (onContinue, the repository's finishRegistration).
 */
package unnamed;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static void render(CallScreenState state, ActionCallback onContinue, Composer composer, int changed) {
        Layouts.layout(composer, LayoutElement.append(Modifier.EMPTY, "fillMaxSize", 1.0F), new ColumnPolicy(Qualifiers.top, null),
                () -> {
                    Texts.text(StringResources.string(2131690631, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 0); // registered_title
                    ComposeHelpers.button(composer, onContinue, !state.loading,
                            StringResources.string(2131690632, composer)); // registered_continue
                    return null;
                });
    }
}
