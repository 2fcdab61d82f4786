/*
 * Restart blocks of composable functions, run with (composer, changed flags) to compose the
 * function again with the same arguments; kind picks the function: 29 is
 * AlignmentValues.DrawDrawable(second) on first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

public final class RecomposeLambdas implements Screen {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RecomposeLambdas(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 29) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // Bit 1 marks the call as a recomposition of the same arguments.
        ((AlignmentValues) first).DrawDrawable((Drawable) second, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
