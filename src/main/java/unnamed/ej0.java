/*
 * Throws NoWhenBranchMatchedException: reached when a switch meets a value it has no branch for.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ej0 {
    public static void j() {
        throw new NoWhenBranchMatchedException();
    }
}
