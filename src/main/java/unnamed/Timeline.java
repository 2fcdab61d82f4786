/*
 * A transition timeline of a request (enter, exit or pop), taken from the request defaults.
 */
package unnamed;

public interface Timeline {
}
