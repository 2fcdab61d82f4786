/*
 * The icon of a text-classification menu entry: a node showing the drawable (kind 0 for the whole
 * classification, 1 for one of its actions).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableIconLambda implements ContentLambda2 {
    public final Drawable drawable;
    public final byte kind;

    public DrawableIconLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tint, Object composer, Object changed) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Layouts.layout((Composer) composer, LayoutElement.append(Modifier.EMPTY, "icon", drawable, tint), null, null);
        return UnitValue.INSTANCE;
    }
}
