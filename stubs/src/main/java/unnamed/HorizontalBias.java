/*
 * Stand-in for the Compose bias alignment along the horizontal axis: bias -1 is the start edge, 0
 * the centre and 1 the end edge.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment, HorizontalAlign {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
