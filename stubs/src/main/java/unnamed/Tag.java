/*
 * Stand-in for the Compose box scope under the name the top bar uses: align places one child of a
 * box at the given alignment (BoxScopeImpl.align).
 */
package unnamed;

public final class Tag {
    public static final Tag instance = new Tag();

    private Tag() {
    }

    public ModifierChain align(Modifier modifier, BoxAlignment alignment) {
        return (ModifierChain) BoxScopeImpl.INSTANCE.align(modifier, alignment);
    }
}
