/*
 * Stand-in for the Compose scroll dispatch scope of an animated scroll: the logic it dispatches through.
 */
package unnamed;

public final class ScrollDispatcher {
    public final ScrollLogic logic;

    public ScrollDispatcher(ScrollLogic logic) {
        this.logic = logic;
    }
}
