/*
 * Stand-in for a chain of Compose UI modifier elements; every modifier value is one of these.
 */
package unnamed;

import java.util.List;

public final class ModifierChain implements Modifier2, UiModifier, ResolvedModifier {
    /** Modifier.EMPTY held as a ModifierChain. */
    public static final ModifierChain EMPTY = (ModifierChain) Modifier.EMPTY;

    public final List elements;

    public ModifierChain(List elements) {
        this.elements = elements;
    }

    /** A modifier of one element. */
    public static ModifierChain of(Object element) {
        return new ModifierChain(java.util.Collections.singletonList(element));
    }

    @Override
    public List elements() {
        return elements;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && elements.equals(((ModifierChain) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
