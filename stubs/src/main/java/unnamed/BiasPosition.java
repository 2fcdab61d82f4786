/*
 * Stand-in for the Compose bias alignment in two dimensions: horizontal and vertical bias, each
 * from -1 (start, top) to 1 (end, bottom).
 */
package unnamed;

public final class BiasPosition {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPosition(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
