/*
 * Stand-in for a Compose composition local under the name some bodies hold it by: unless a value
 * is provided, its value is what the default factory makes for the composition that reads it.
 */
package unnamed;

public class CompositionKey implements CompositionLocal {
    public final ActionCallback defaultFactory;

    public CompositionKey(ActionCallback defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
