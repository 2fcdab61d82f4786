/*
 * Stand-in for the Compose derivedStateOf state: a value computed from a function each time it is read.
 */
package unnamed;

public final class DerivedValue {
    public final Callback0 calculation;

    public DerivedValue(Callback0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
