/*
 * Stand-in for the nested-scroll scope of Compose's ScrollingLogic while a drag or fling runs: the
 * logic that its scrolls go through.
 */
package unnamed;

public final class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
