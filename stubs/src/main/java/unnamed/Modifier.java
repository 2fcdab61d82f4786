/*
 * Stand-in for the Compose UI modifier: an ordered chain of elements that a node carries.
 * EMPTY is the modifier with no elements; then appends another modifier's elements.
 */
package unnamed;

public interface Modifier {
    Modifier2 EMPTY = new ModifierChain(java.util.Collections.emptyList());

    java.util.List elements();

    default Modifier2 then(Modifier other) {
        java.util.ArrayList all = new java.util.ArrayList(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }
}
