/*
 * Stand-in for the AndroidX lifecycle observer marker.
 */
package unnamed;

public interface LifecycleObserver {
}
