/*
 * Stand-in for Compose helpers under the name some bodies use: windowInsetsPadding keeps the insets
 * as padding on the modifier, listOf makes a fixed list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class UiUtils {
    private UiUtils() {
    }

    public static ModifierChain windowInsetsPadding(Modifier modifier, InsetsValue insets) {
        return (ModifierChain) modifier.then(ModifierChain.of(new LayoutElement("windowInsetsPadding", insets)));
    }

    public static List listOf(String[] values) {
        return Arrays.asList(values);
    }
}
