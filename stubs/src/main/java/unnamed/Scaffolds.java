/*
 * Stand-in for the Material theme composable: it provides the color scheme and typography to the
 * content through LocalColors.local and LocalTypography.local.
 */
package unnamed;

import java.util.HashMap;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void theme(ColorScheme colors, Object shapes, TypographyHolder typography, Screen content, Composer composer,
            int changed) {
        HashMap<Object, Object> provided = new HashMap<>();
        provided.put(LocalColors.local, colors);
        provided.put(LocalTypography.local, typography);
        composer.startProviders(provided);
        content.invoke(composer, (changed >> 9) & 14);
        composer.endProviders();
    }
}
