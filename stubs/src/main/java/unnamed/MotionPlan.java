/*
 * Stand-in for Compose's Animation: where an animation run goes (target) and the spec it goes
 * there by.
 */
package unnamed;

public class MotionPlan {
    public final Object target;
    public final Object spec;

    public MotionPlan(Object target, Object spec) {
        this.target = target;
        this.spec = spec;
    }
}
