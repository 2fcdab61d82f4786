/*
 * Stand-in for the Compose scope map of a composition: for each observed scope, a ScopeEntry or a
 * HashedSet of them.
 */
package unnamed;

import java.util.HashMap;

public final class ScopeIndex {
    public final HashMap<Object, Object> scopeMap = new HashMap<>();
}
