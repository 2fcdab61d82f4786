/*
 * Stand-in for a Compose RecomposeScope entry recorded against an observed scope.
 */
package unnamed;

public final class ScopeEntry {
    public final Object scope;

    public ScopeEntry(Object scope) {
        this.scope = scope;
    }
}
