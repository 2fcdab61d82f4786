/*
 * A mutable flag that a step can clear for its caller to read afterwards: done.
 */
package unnamed;

public final class InitState {
    public boolean done;
}
