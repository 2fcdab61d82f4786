/*
 * The local camera feed of a group call, which its UI shows in a tile of its own. It is the
 * FrameSink the call's camera preview goes through.
 */
package unnamed;

public interface Mutex2 {
}
