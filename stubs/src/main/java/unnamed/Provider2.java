/*
 * Stand-in for the AndroidX lifecycle owner: something that hands out its lifecycle (the camera
 * code names it LifecycleOwner).
 */
package unnamed;

public interface Provider2 extends LifecycleOwner {
    Config2 getConfig();
}
