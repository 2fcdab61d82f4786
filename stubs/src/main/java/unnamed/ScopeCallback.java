/*
 * Stand-in for the Compose nested-scroll scope lambdas: supplies a coroutine scope when invoked;
 * kind 15 gives the scope of the nested-scroll node it was made for.
 */
package unnamed;

public final class ScopeCallback implements BooleanPredicate {
    public final Object target;
    public final int kind;

    public ScopeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind == 15) {
            return ((NodeImpl) target).getCoroutineScope();
        }
        throw new IllegalStateException("Unknown scope callback kind " + kind);
    }
}
