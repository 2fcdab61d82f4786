/*
 * Stand-in for the Compose 'opsz' font variation setting: the optical size as a packed text unit
 * in sp.
 */
package unnamed;

public final class OpticalSizeAxis implements AxisItem {
    public final long size;

    public OpticalSizeAxis(long size) {
        this.size = size;
    }

    @Override
    public String axisName() {
        return "opsz";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpticalSizeAxis && ((OpticalSizeAxis) other).size == size;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(size);
    }

    @Override
    public String toString() {
        return "FontVariation.Setting(axisName='opsz', value=" + Float.intBitsToFloat((int) size) + ".sp)";
    }
}
