/*
 * Stand-in for a Compose node that animates an offset: animatable is its Animatable of Offset offsets.
 */
package unnamed;

public final class OffsetAnimationNode {
    public final Animatable animatable;

    public OffsetAnimationNode(Animatable animatable) {
        this.animatable = animatable;
    }
}
