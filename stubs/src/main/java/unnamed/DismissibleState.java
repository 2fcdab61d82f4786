/*
 * Stand-in for the Material swipe-to-dismiss state: whether the content was swiped away. The host
 * gives it the threshold and the callback of its current pass; swipe is what a user's swipe does.
 */
package unnamed;

public final class DismissibleState {
    public final ViewScope density;
    private final SnapshotState<Boolean> dismissed = new SnapshotState<>(Boolean.FALSE);
    Thresholds threshold;
    ActionCallback onDismissed;

    public DismissibleState(ViewScope density) {
        this.density = density;
    }

    public boolean isDismissed() {
        return dismissed.getValue();
    }

    /**
     * A swipe over the distance in pixels: at or past the threshold the content is dismissed and
     * the host's callback runs. Returns whether it was dismissed.
     */
    public boolean swipe(float distancePx) {
        float needed = threshold == null ? 0.0f : density.toPx(threshold.distanceDp);
        if (Math.abs(distancePx) < needed || isDismissed()) {
            return false;
        }
        dismissed.setValue(Boolean.TRUE);
        if (onDismissed != null) {
            onDismissed.invoke();
        }
        return true;
    }
}
