/*
 * A mutable flag that a step can clear for its caller to read afterwards: done.
 */
package unnamed;

public final class InitState {
    public boolean done;
    /** Set by a step whose result is ready to use (e.g. a drag that did not land on the value). */
    public boolean ready;
}
