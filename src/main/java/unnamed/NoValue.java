/*
 * The single value that stands for "no value": the data of a request built without any, and the
 * result of a step that returns nothing.
 */
package unnamed;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}
