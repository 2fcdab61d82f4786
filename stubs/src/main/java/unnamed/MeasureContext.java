/*
 * Stand-in for the Compose MeasureScope as an approach pass sees it: whether it is the lookahead pass.
 */
package unnamed;

public interface MeasureContext {
    boolean isLookingAhead();
}
