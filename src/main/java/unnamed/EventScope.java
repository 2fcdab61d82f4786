/*
 * The scope an event subscription forwards into: it receives each event the source delivers.
 */
package unnamed;

public interface EventScope {
    void deliver(Object event);
}
