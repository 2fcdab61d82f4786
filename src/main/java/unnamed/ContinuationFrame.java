/*
 * A coroutine stack frame that keeps values for its coroutine under FrameKeys; find returns the
 * value under the key, or null.
 */
package unnamed;

public interface ContinuationFrame extends StackFrame {
    Object find(FrameKey key);

    /** Called once the frame's work is over, to drop what it holds; a frame holding nothing does nothing. */
    default void release() {
    }
}
