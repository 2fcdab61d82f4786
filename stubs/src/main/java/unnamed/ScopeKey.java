/*
 * Stand-in for the key of a dependency scope, named for logs.
 */
package unnamed;

public final class ScopeKey {
    public final String name;

    public ScopeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ScopeKey(" + name + ")";
    }
}
