/*
 * Stand-in for Compose's AnimationVector: the numbers of an animated value (or its velocity), one
 * per dimension.
 */
package unnamed;

public final class MotionVector {
    public final float[] values;

    public MotionVector(float[] values) {
        this.values = values;
    }

    /** Sets every dimension to 0. */
    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }

    @Override
    public String toString() {
        return "MotionVector" + java.util.Arrays.toString(values);
    }
}
