/*
 * A fixed option value, such as the TRUE that a flag option is set to.
 */
package unnamed;

public final class OptionValue {
    public final Object value;

    public OptionValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Option(" + value + ")";
    }
}
