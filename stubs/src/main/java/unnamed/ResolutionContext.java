/*
 * Stand-in for the context of a dependency lookup: the scope it happens in.
 */
package unnamed;

public final class ResolutionContext {
    public final ScopeKey scopeKey;

    public ResolutionContext(ScopeKey scopeKey) {
        this.scopeKey = scopeKey;
    }
}
