/*
 * Stand-in for the Compose UI empty modifier (the Modifier companion): a modifier with no elements.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyModifier implements UiModifier, Modifier2, ModifierCompanion, ModifierRoot, Sizes {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    /** INSTANCE under the name some bodies read. */
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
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
