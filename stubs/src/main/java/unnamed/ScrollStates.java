/*
 * Stand-in for the Compose remembered scroll state: one ScrollState starting at 0, kept in the
 * composer's slot across passes.
 */
package unnamed;

public final class ScrollStates {
    private ScrollStates() {
    }

    public static ScrollState remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
