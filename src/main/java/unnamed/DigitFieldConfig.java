/*
 * The settings of a digits-only code field: how many digits it holds.
 */
package unnamed;

public final class DigitFieldConfig {
    public final int maxLength;

    public DigitFieldConfig(int maxLength) {
        this.maxLength = maxLength;
    }
}
