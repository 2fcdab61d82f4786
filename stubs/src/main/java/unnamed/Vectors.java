/*
 * Stand-in for Compose's AnimationVector helpers: copy makes an independent vector.
 */
package unnamed;

public final class Vectors {
    private Vectors() {
    }

    public static MotionVector copy(MotionVector vector) {
        return new MotionVector(vector.values.clone());
    }
}
