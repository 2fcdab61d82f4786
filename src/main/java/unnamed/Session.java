/*
 * A session that shows one event at a time (SwitchRunnable kind 5 ends it): the event it shows
 * now, the one waiting behind it, and the timer that ends the current one. Pointer dispatch
 * (ActionGroup) and stats sources name it too.
 */
package unnamed;

public class Session {
    /** The event the session shows now, and the one waiting behind it; cleared together. */
    public Event currentEvent;
    public Event pendingEvent;
    /** Ends the current event when it fires; null when none runs. */
    public Cancellable timer;
}
