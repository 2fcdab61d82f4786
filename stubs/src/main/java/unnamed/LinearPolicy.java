/*
 * Stand-in for the Compose column measure policy under the name the top bar uses: vertical
 * arrangement and horizontal alignment, kept on the node.
 */
package unnamed;

public final class LinearPolicy extends MeasurePolicy {
    public LinearPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        super("Column", arrangement, alignment, false);
    }
}
