/*
 * Stand-in for Compose's Animatable of a colour: the current value (state), the converter to
 * animation vectors and the visibility threshold. This stand-in has no animation clock: snapTo
 * sets the value at once.
 */
package unnamed;

public final class ColorLambda {
    public final KeyLocal state;
    public final EventQueue converter;
    public final ColorState visibilityThreshold;
    public final int mask;

    public ColorLambda(ColorState initial, EventQueue converter, ColorState visibilityThreshold, int mask) {
        this.state = new KeyLocal(initial);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.mask = mask;
    }

    public void snapTo(Object target) {
        state.setValue(target);
    }
}
