/*
 * Stand-in for the AndroidX lifecycle owner that an effect or a camera binding is tied to.
 */
package unnamed;

public interface LifecycleOwner {
}
