/*
 * Holds a list of action items that each get every dispatched event, and drops items whose state
 * count has reached zero.
 */
package unnamed;

public class ActionGroup {

    public final RingBuffer pool;
    public final ResponderArray items;

    public ActionGroup() {
        this.items = new ResponderArray(0, new ActionItem[16]);
        this.pool = new RingBuffer(10);
    }

    /**
     * Every item is called, even after one reports consumption, and each gets the original
     * consumed flag unchanged; the result is true if at least one item returned true.
     */
    public boolean dispatch(DispatchEvent event, DispatchScope dispatchScope, Session session, boolean consumed) {
        Object[] elements = this.items.content;
        int count = this.items.size;
        boolean anyConsumed = false;

        for(int i = 0; i < count; ++i) {
            boolean r = ((ActionItem) elements[i]).dispatch(event, dispatchScope, session, consumed);
            if (r || anyConsumed) {
                anyConsumed = true;
            }
        }

        return anyConsumed;
    }

    public void removeFinished(Session session) {
        ResponderArray items = this.items;
        // Walks backwards so that removing an index does not shift items not yet visited.
        for (int index = items.size - 1; -1 < index; index--) {
            ActionItem actionItem = (ActionItem) items.content[index];
            if (actionItem.state.count == 0) {
                items.removeAt(index);
            }
        }
    }
}
