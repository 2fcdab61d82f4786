/*
 * Stand-in for the Compose UI geometry rectangle (left and top inclusive, right and bottom
 * exclusive). center is a packed offset (see PackedOffset).
 */
package unnamed;

public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(RectBounds other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public long center() {
        return PackedOffset.pack((left + right) / 2.0F, (top + bottom) / 2.0F);
    }

    public boolean contains(long offset) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
