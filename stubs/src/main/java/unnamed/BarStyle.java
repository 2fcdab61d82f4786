/*
 * Stand-in for the AndroidX system bar style: the scrim colours for light and dark mode and the
 * detector that tells which applies.
 */
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourcesFunction detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ResourcesFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
