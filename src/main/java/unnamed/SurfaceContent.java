/*
 * A composable lambda that captures surface arguments and, when invoked with a Composer and change
 * flags, draws them through MaterialSurface.surface or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final Modifier content;
    public final PaddingValues paddingValues;
    public final MutableState contentColor;
    public final Shape shape;
    public final TextStyle textStyle;
    public final long timeout;
    public final float elevation;
    public final Border border;

    public SurfaceContent(Modifier modifier, PaddingValues paddingValues, MutableState contentColor, Shape shape, TextStyle textStyle, long timeout, float elevation, Border border) {
        this.content = modifier;
        this.paddingValues = paddingValues;
        this.contentColor = contentColor;
        this.shape = shape;
        this.textStyle = textStyle;
        this.timeout = timeout;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) != 2 is false only when the low two bits are 2: flags 6 give 2, so
        // shouldExecute may skip, while flags 1 give 1 and the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Border border = this.border;
            MaterialSurface.surface(this.content, this.paddingValues, this.contentColor, this.shape, this.textStyle, this.timeout, this.elevation, border, composer, 384);
        } else {
            // On a skip the composer jumps past this group instead of drawing, and Unit is still
            // returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
