/*
 * Stand-in for a dependency binding: kind picks the service class that is bound.
 */
package unnamed;

public final class BindingSpec {
    public final int kind;

    public BindingSpec(int kind) {
        this.kind = kind;
    }
}
