/*
 * Stand-in for a Compose brush, as the text cursor is painted with.
 */
package unnamed;

public interface Delay {
}
