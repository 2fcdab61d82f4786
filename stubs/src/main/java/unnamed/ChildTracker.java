/*
 * Stand-in for the Compose tracker of a graphics layer's children: while tracking, the layers
 * drawn into it are recorded (one in single, more in set); what the previous draw recorded moves to
 * previousSingle and previousSet, and those not drawn again are let go when tracking ends.
 */
package unnamed;

public final class ChildTracker {
    public boolean tracking;
    public RenderLayer single;
    public LayerSet set;
    public RenderLayer previousSingle;
    public LayerSet previousSet;

    public void startTracking() {
        previousSingle = single;
        previousSet = set;
        single = null;
        set = null;
        tracking = true;
    }

    /** Ends tracking; each child of the previous draw that was not drawn again loses this parent. */
    public void finishTracking() {
        tracking = false;
        if (previousSingle != null) {
            previousSingle.parentUsageCount--;
        }
        if (previousSet != null) {
            for (RenderLayer layer : previousSet) {
                layer.parentUsageCount--;
            }
        }
        previousSingle = null;
        previousSet = null;
    }
}
