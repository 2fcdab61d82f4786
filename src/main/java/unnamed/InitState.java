/*
 * A mutable flag that a step can clear for its caller to read afterwards: done.
 */
package unnamed;

public final class InitState extends BooleanHolder {
    public boolean done;
    /** Set by a step whose result is ready to use (e.g. a drag that did not land on the value). */
    public boolean ready;
    /** Whether an animation run stopped at a bound: value, which the run's frame callback sets. */
    public boolean getReached() {
        return value;
    }
}
