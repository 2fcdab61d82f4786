/*
 * Stand-in for the Compose box scope: align places one child of a box at the given alignment.
 */
package unnamed;

public final class BoxScopeImpl implements BoxScope {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return LayoutElement.append(modifier, "align", alignment);
    }
}
