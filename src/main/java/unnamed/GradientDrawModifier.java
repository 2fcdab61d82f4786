/*
 * Draws one horizontal line across the full width of the draw area. The stroke width is radius
 * converted to pixels, and the line is centered half a stroke below the top edge so that its top
 * touches y = 0.
 */
package unnamed;

import kotlin.Unit;

public final class GradientDrawModifier implements OnItemTouchListener2 {
    public final float radius;
    public final long color;

    public GradientDrawModifier(float f, long l) {
        this.radius = f;
        this.color = l;
    }

    @Override // unnamed.OnItemTouchListener2
    public final Object draw(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Points are packed as two float bit patterns in one long, x in the high 32 bits and y in
        // the low 32; with a 6px stroke the line runs from (0, 3) to (width, 3).
        float strokeWidth = drawScope.toPx(this.radius);
        float halfStroke = drawScope.toPx(this.radius) / 2.0f;
        // start point: x = 0, y = half the stroke width
        long start = ((long) Float.floatToRawIntBits(0.0f)) << 32 | Float.floatToRawIntBits(halfStroke) & 4294967295L;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float halfStroke2 = drawScope.toPx(this.radius) / 2.0f;
        // end point: x = full width, y = half the stroke width
        long end = Float.floatToRawIntBits(halfStroke2) & 4294967295L | ((long) Float.floatToRawIntBits(width)) << 32;
        DrawScope.drawLine(drawScope, this.color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
