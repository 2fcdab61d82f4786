/*
 * A composable body picked by kind; kind 8 (the only one) is the body of the error section: the
 * error's code, when it has one, as a text.
 */
package unnamed;

public final class ErrorLambda implements ContentLambda2 {
    public final CallError error;
    public final byte kind;

    public ErrorLambda(CallError error, byte kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 8) {
            throw new IllegalStateException("Unknown content kind " + kind);
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            if (error.code != null) {
                TextViews.text(error.code, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
        } else {
            c.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
