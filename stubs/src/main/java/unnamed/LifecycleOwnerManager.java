/*
 * Stand-in for the Compose pointer input change handed to gesture handlers; consume marks it used
 * so that other handlers leave it alone.
 */
package unnamed;

public final class LifecycleOwnerManager {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
