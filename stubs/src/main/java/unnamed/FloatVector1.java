/*
 * Stand-in for the Compose AnimationVector1D: an animation vector of one float.
 */
package unnamed;

public final class FloatVector1 {
    public float value;

    public FloatVector1(float value) {
        this.value = value;
    }

    public int size() {
        return 1;
    }

    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }
}
