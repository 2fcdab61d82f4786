/*
 * Fixed-size vector of floats used by animations, one value per animated dimension.
 */
package unnamed;

public final class AnimationVector {
    private final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public int getSize() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }

    public void set(int index, float value) {
        this.values[index] = value;
    }

    /** A new zero-filled vector of the same size. */
    public AnimationVector newVector() {
        return new AnimationVector(this.values.length);
    }
}
