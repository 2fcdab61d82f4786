/*
 * Turns per-dimension start velocities into decayed velocities at time j, writing them into one
 * vector that is kept and reused across calls. The vector is created lazily from the first
 * caller's vector, which fixes its size. threshold is read from the decay once at construction.
 */
package unnamed;

public final class FlingVelocityCalculator {
    public final Decay decay;
    /**
     * Shared result buffer: each call overwrites it and returns it, so a caller that keeps a
     * returned vector sees later calls change it.
     */
    public AnimationVector velocityVector;
    public final float threshold;
    public AnimationVector targetVector;
    public AnimationVector anchorVector;

    public FlingVelocityCalculator(Decay a) {
        this.decay = a;
        this.threshold = a.absVelocityThreshold();
    }

    /**
     * For each index i, slot i of velocityVector is set to decay.getVelocity(animationVector2[i],
     * j). animationVector is only used to create the buffer on the first call, and the loop length
     * comes from the buffer, not from animationVector2.
     */
    public final AnimationVector calculateVelocity(long j, AnimationVector animationVector, AnimationVector animationVector2) {
        AnimationVector animationVector3;
        AnimationVector animationVector4 = this.velocityVector;
        if (animationVector4 == null) {
            animationVector4 = animationVector.newVector();
            this.velocityVector = animationVector4;
        }
        int size2 = animationVector4.getSize();
        int i = 0;
        while (true) {
            animationVector3 = this.velocityVector;
            if (i >= size2) {
                break;
            }
            // Once the buffer exists it is never reset to null, so this failure path and the one
            // after the loop only guard the field's nullable type.
            if (animationVector3 == null) {
                ComparisonUtils.fail("velocityVector");
                throw null;
            }
            animationVector.getClass();
            float f = animationVector2.get(i);
            animationVector3.set(i, this.decay.getVelocity(f, j));
            i++;
        }
        if (animationVector3 == null) {
            ComparisonUtils.fail("velocityVector");
            throw null;
        }
        return animationVector3;
    }
}
