/*
 * A frame of a coroutine's call stack (kotlin's CoroutineStackFrame): the frame of the suspended
 * function that called this one, null at the bottom.
 */
package unnamed;

public interface StackFrame {
    StackFrame callerFrame();
}
