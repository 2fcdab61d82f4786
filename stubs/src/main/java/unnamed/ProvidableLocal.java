/*
 * Stand-in for a Compose provided composition local: a key whose value providers set for the
 * bodies inside them, with a factory that makes the value where none is provided (computed once).
 */
package unnamed;

public class ProvidableLocal implements CompositionLocal {
    public final ActionCallback defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public ProvidableLocal(ActionCallback defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        synchronized (this) {
            if (!defaultMade) {
                defaultValue = defaultFactory.invoke();
                defaultMade = true;
            }
            return defaultValue;
        }
    }
}
