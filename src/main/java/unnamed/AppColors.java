/*
 * The app theme's colors that its screens read besides the Material scheme: mutedText is the color
 * of secondary text such as labels.
 */
package unnamed;

public final class AppColors {
    public final long mutedText;

    public AppColors(long mutedText) {
        this.mutedText = mutedText;
    }
}
