/*
 * Number formatting helpers: rounded is the value rounded to the nearest int, halves up, as
 * Kotlin's roundToInt; NaN cannot be rounded and throws.
 */
package unnamed;

import kotlin.math.MathKt;

public final class NumberText {
    private NumberText() {
    }

    public static int rounded(double value) {
        return MathKt.roundToInt(value);
    }
}
