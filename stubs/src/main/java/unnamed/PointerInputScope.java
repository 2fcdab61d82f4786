/*
 * Stand-in for Compose UI's pointer input scope, in which gesture detectors wait for pointer
 * events. The stand-in delivers no pointer events.
 */
package unnamed;

public interface PointerInputScope extends TaskTarget {
}
