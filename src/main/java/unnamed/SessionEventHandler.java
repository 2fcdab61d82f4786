/*
 * A one-argument handler of a call session's events; it is an Action.
 */
package unnamed;

public interface SessionEventHandler extends Action {
}
