/*
 * Stand-in for the AndroidX window metrics calculator companion: the log tag of its warnings.
 */
package unnamed;

public final class WindowBoundsCompanion {
    public static final String TAG = "WindowMetricsCalculatorCompat";

    private WindowBoundsCompanion() {
    }
}
