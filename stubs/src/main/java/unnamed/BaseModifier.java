/*
 * Stand-in for the Compose Modifier companion under the name some bodies use: the empty modifier
 * that chains start from.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BaseModifier implements Modifier2, UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public List elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
