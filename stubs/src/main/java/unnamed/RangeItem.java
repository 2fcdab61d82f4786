/*
 * Stand-in for a CameraX frame rate a camera offers (value, in frames per second).
 */
package unnamed;

public final class RangeItem {
    public final int value;

    public RangeItem(int value) {
        this.value = value;
    }
}
