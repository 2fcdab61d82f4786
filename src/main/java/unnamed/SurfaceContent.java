package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final tw2 content;
    public final rz2 paddingValues;
    public final MutableState contentColor;
    public final rx3 shape;
    public final x24 textStyle;
    public final long timeout;
    public final float elevation;
    public final im0 border;

    public SurfaceContent(tw2 modifier, rz2 paddingValues, MutableState contentColor, rx3 shape, x24 textStyle, long timeout, float elevation, im0 border) {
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
        wp1 composer = (wp1) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            im0 border = this.border;
            s25.c(this.content, this.paddingValues, this.contentColor, this.shape, this.textStyle, this.timeout, this.elevation, border, composer, 384);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
