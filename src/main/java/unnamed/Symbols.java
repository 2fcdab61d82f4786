/*
 * Marker values kept in coroutine slots: REUSABLE_CLAIMED is what a DispatchedContinuation's
 * reusable slot holds while a thread has claimed it.
 */
package unnamed;

public final class Symbols {
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private Symbols() {
    }
}
