/*
 * Stand-in for a Compose spring animation spec: its damping ratio and stiffness.
 */
package unnamed;

public final class AnimSpec {
    public final float dampingRatio;
    public final float stiffness;

    public AnimSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
