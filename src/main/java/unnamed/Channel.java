/*
 * A coroutine channel as its select clauses see it (kotlinx.coroutines' buffered channel): sender
 * is the handler for elements that were sent but never delivered, null when there is none.
 */
package unnamed;

public class Channel {
    public final Action sender;

    public Channel(Action sender) {
        this.sender = sender;
    }
}
