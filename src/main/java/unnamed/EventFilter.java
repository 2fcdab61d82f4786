/*
 * Receives the call events that carry the watched name.
 */
package unnamed;

public interface EventFilter {
    void onMatch(Object event);
}
