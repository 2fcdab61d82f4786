/*
 * Stand-in for Material's tooltip state as its show task sees it: release dismisses the tooltip.
 */
package unnamed;

public interface InteractionHandle {
    void release();
}
