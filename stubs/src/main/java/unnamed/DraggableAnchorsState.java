/*
 * Stand-in for the Compose AnchoredDraggableState used by draggable anchors: its anchors, the state
 * it moves toward and its current offset (NaN before the first measure).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DraggableAnchorsState {
    public final Anchors anchors = new Anchors();
    public Object currentValue;
    public final DerivedValue targetState = new DerivedValue(() -> currentValue);
    public float offset = Float.NaN;

    public DraggableAnchorsState(Object initialValue) {
        this.currentValue = initialValue;
    }

    /** The positions of the states. */
    public static final class Anchors {
        public final LinkedHashMap<Object, Float> positions = new LinkedHashMap<>();

        public float positionOf(Object value) {
            Float position = positions.get(value);
            return position != null ? position : Float.NaN;
        }

        public float offsetOf(Object value) {
            return positionOf(value);
        }
    }

    public Anchors getAnchors() {
        return anchors;
    }

    public float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }
}
