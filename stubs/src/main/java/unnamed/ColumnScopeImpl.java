/*
 * Stand-in for the Compose column scope that column content receives.
 */
package unnamed;

public final class ColumnScopeImpl implements BoxScope, ColumnScope, SectionScope {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
