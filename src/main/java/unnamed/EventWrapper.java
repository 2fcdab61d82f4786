/*
 * The value a listener gets about an EventWrapperSource: the source it came from.
 */
package unnamed;

public final class EventWrapper {
    public final EventWrapperSource source;

    public EventWrapper(EventWrapperSource source) {
        this.source = source;
    }
}
