/*
 * Content lambdas with a receiver, merged into one class; kind 0 is the content of the
 * swipe-to-dismiss host: a full-width box that runs onClick when tapped.
 */
package unnamed;

public final class DismissibleContent implements ContentLambda2 {
    public final BooleanPredicate onClick;
    public final byte kind;

    public DismissibleContent(BooleanPredicate onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown content kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        Modifier box = Surfaces.clickable(LayoutElement.append(ModifierCompanion.INSTANCE, "fillMaxWidth", 1.0f), true, null, null,
                onClick, 12);
        Layouts.layout(composer, box, Layouts.boxMeasurePolicy(null, false), null);
        return kotlin.Unit.INSTANCE;
    }
}
