/*
 * Stand-in for a Compose component state that animates through its Animatable (animator).
 */
package unnamed;

public class AnimationHolder {
    public final Animator animator;

    public AnimationHolder(Animator animator) {
        this.animator = animator;
    }
}
