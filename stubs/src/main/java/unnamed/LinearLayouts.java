/*
 * Stand-in for the Compose column measure policy lookup under the name the top bar uses.
 */
package unnamed;

public final class LinearLayouts {
    private LinearLayouts() {
    }

    public static LinearPolicy policy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer,
            int changed) {
        return new LinearPolicy(arrangement, alignment);
    }
}
