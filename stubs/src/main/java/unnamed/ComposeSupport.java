/*
 * Stand-in for Compose helpers under the name some bodies use: the composer's compound key hash,
 * and the colors of an icon button.
 */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static ButtonPalette buttonPalette(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return new ButtonPalette(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
