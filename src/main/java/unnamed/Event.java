/*
 * Something that happened and is handed to event sinks and queues; a session keeps the one it
 * shows (compared by identity).
 */
package unnamed;

public interface Event {
}
