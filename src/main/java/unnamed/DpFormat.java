/*
 * Formats a dp value as "<n>.dp", or "Dp.Unspecified" for NaN.
 */
package unnamed;

public final class DpFormat {
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : FloatFormat.format(value) + ".dp";
    }
}
