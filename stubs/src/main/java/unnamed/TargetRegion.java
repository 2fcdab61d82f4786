/*
 * Stand-in for a Compose pointer target region: a rectangle in pixels; also where a failed key
 * check is reported.
 */
package unnamed;

public final class TargetRegion {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TargetRegion(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Throws IllegalArgumentException with the message made of the three parts. */
    public static void fail(String prefix, Object subject, String suffix) {
        throw new IllegalArgumentException(prefix + subject + suffix);
    }
}
