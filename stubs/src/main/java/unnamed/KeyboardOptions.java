/*
 * Stand-in for the Compose keyboard options of a text field: the keyboard type (4 is the phone
 * keypad); the other options keep their defaults.
 */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;

    /** defaults marks the options left at their default; only keyboardType is given. */
    public KeyboardOptions(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }

    @Override
    public String toString() {
        return "KeyboardOptions(keyboardType=" + keyboardType + ')';
    }
}
