/* Stand-in for the Material "keyboard arrow right" icon under the name the settings rows use. */
package unnamed;

public final class ImeOptions {
    private ImeOptions() {
    }

    public static ImageVector chevronIcon() {
        return Chevrons.arrowIcon();
    }
}
