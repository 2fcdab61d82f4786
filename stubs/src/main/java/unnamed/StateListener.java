/*
 * Stand-in for two callbacks of the merged helper classes: advanceIfNeeded moves a time window on
 * and tells whether it is finished; execute runs one unit of work and returns its result.
 */
package unnamed;

public interface StateListener {
    boolean advanceIfNeeded();

    Object execute();
}
