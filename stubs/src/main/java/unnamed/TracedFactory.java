/*
 * Stand-in for a Firebase component factory wrapped so that each creation is traced: delegate
 * makes the component.
 */
package unnamed;

public final class TracedFactory {
    public final TagProvider delegate;

    public TracedFactory(TagProvider delegate) {
        this.delegate = delegate;
    }
}
