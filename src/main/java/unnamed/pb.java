/*
 * State flow factory: b creates a MutableStateFlow (y74) holding the initial value.
 */
package unnamed;

public final class pb {
    public static y74 b(Object initial) {
        return new y74(initial);
    }
}
