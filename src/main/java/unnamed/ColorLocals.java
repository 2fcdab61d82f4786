/*
 * The composition local of the app theme's colors. Where the theme provides none, muted text
 * takes the Material scheme's on-surface-variant color.
 */
package unnamed;

public final class ColorLocals {
    public static final LocalKey local = new LocalKey(
            () -> new AppColors(((ColorScheme) LocalColors.local.defaultValue()).onSurfaceVariant));

    private ColorLocals() {
    }
}
