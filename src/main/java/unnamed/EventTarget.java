/*
 * Where forwarded events end up: called once for each event.
 */
package unnamed;

public interface EventTarget {
    void onEvent(Object event);
}
