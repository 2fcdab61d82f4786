/*
 * Stand-in for Material theme and Compose runtime/unit helpers under the name the UI code uses:
 * the current color scheme and typography, mutable state, and text units. A text unit is a long
 * with the unit in bits 32-39 (1 sp, 2 em) and the float value's bits in the low 32.
 */
package unnamed;

public final class Theme {
    public static final long UNIT_SP = 0x100000000L;

    private Theme() {
    }

    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(LocalColors.local);
    }

    public static TypographyHolder typography(Composer composer) {
        return (TypographyHolder) composer.consume(LocalTypography.local);
    }

    public static MutableState mutableState(Object value) {
        return new ObservableState(value);
    }

    public static long sp(int value) {
        return textUnit(value, UNIT_SP);
    }

    public static long textUnit(float value, long unit) {
        return unit | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
