/*
 * Stand-in for Compose UI's pointer input changes of one event, as the hit path hands them on.
 */
package unnamed;

public interface DispatchEvent {
}
