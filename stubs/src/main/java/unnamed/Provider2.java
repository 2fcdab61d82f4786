/*
 * Stand-in for the AndroidX lifecycle owner: something that hands out its lifecycle.
 */
package unnamed;

public interface Provider2 {
    Config2 getConfig();
}
