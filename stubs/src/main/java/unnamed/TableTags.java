/*
 * Stand-in for Compose helpers under the name some bodies use: textField is the decorated text
 * field, whose node holds a TextFieldElement over its TextState and a ClickElement; bindValues and
 * bindEffect are the disposable and launched effects.
 */
package unnamed;

public final class TableTags {
    public static final TextFieldSlot textField = new TextFieldSlot();

    private TableTags() {
    }

    /** The decorated text field. */
    public static final class TextFieldSlot {
        /**
         * A field under label over state: typing sets the state's text, a tap runs onClick (when
         * enabled), and content (the field's inner text, with the state as receiver) runs inside.
         */
        public void render(String label, Boolean enabled, TextState state, ContentLambda1 content, BooleanPredicate onClick, Composer composer, int changed) {
            TextFieldElement field = new TextFieldElement(state.getText(), text -> {
                state.setText((String) text);
                return UnitValue.INSTANCE;
            }, label);
            Modifier modifier = ModifierChain.of(field).then(ModifierChain.of(new ClickElement(onClick, enabled)));
            Layouts.layout(composer, modifier, new MeasurePolicy("TextField", null, null, false), () -> {
                content.create(state, composer, changed >> 9 & 0xe);
                return UnitValue.INSTANCE;
            });
        }
    }

    /**
     * A disposable effect keyed on keys: effect runs (with no scope) the first time and after any
     * key changes, and what it returned before (a Runnable) runs first to undo the last run.
     */
    public static void bindValues(Object[] keys, Action effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object undo = composer.rememberedValue();
        if (changed || undo == Composer.EMPTY) {
            if (undo instanceof Runnable) {
                ((Runnable) undo).run();
            }
            composer.updateRememberedValue(effect.invoke(null));
        }
    }

    /**
     * A disposable effect keyed on the effect itself: it runs again (after undoing the last run)
     * whenever the caller remembers a new effect, as it does when the effect's inputs change.
     */
    public static void runEffect(Action effect, Composer composer) {
        bindValues(new Object[] {effect}, effect, composer);
    }

    /**
     * A launched effect keyed on two values: block runs as a coroutine (scope, continuation) in the
     * composition's scope the first time and after either key changes, cancelling the last run.
     */
    public static void bindEffect(Object key1, Object key2, Screen block, Composer composer) {
        Effects.launchedWithKeys(key1, key2, block, composer);
    }
}
