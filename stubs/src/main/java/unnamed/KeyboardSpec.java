/*
 * Stand-in for Compose's KeyboardOptions: the keyboard type (8 is a number pad) and the mask of
 * options left at their defaults.
 */
package unnamed;

public final class KeyboardSpec {
    public final int keyboardType;
    public final int mask;

    public KeyboardSpec(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
        this.mask = mask;
    }
}
