/*
 * Stand-in for the bounds lambda of a bringIntoView request: the target's part to show, or null
 * when the host is detached or the target is not placed.
 */
package unnamed;

public final class TargetBoundsProvider implements ActionCallback {
    public final ScrollHostNode host;
    public final LayoutTarget target;
    public final BoundsFunction boundsFunction;

    public TargetBoundsProvider(ScrollHostNode host, LayoutTarget target, BoundsFunction boundsFunction) {
        this.host = host;
        this.target = target;
        this.boundsFunction = boundsFunction;
    }

    @Override
    public Object invoke() {
        if (!host.attached || target.bounds() == null) {
            return null;
        }
        Bounds part = boundsFunction.invoke(target);
        return part != null ? part : target.bounds();
    }
}
