/*
 * Stand-in for a Compose composition local under the name some bodies use; it adds nothing to
 * ProvidableLocal.
 */
package unnamed;

public class LocalKey extends ProvidableLocal {
    public LocalKey(ActionCallback defaultFactory) {
        super(defaultFactory);
    }

    /** kind told which Compose local class this was (0: compositionLocalOf); all act alike here. */
    public LocalKey(ActionCallback defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
