/*
 * Stand-in for the AndroidX Insets: left, top, right and bottom
 * insets in pixels; NONE is the empty insets.
 */
package unnamed;

public final class CoreInsets {
    public static final CoreInsets NONE = new CoreInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CoreInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The platform insets as a CoreInsets (NONE when all four are 0). */
    public static CoreInsets of(android.graphics.Insets insets) {
        if (insets.left == 0 && insets.top == 0 && insets.right == 0 && insets.bottom == 0) {
            return NONE;
        }
        return new CoreInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CoreInsets)) {
            return false;
        }
        CoreInsets o = (CoreInsets) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
