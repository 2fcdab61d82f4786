/*
 * The local camera feed of a group call, which its UI shows in a tile of its own.
 */
package unnamed;

public final class Mutex2 {
}
