/*
 * A listener that a ListenerRegistry adds and removes.
 */
package unnamed;

public interface RegistryListener {
}
