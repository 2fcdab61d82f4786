/*
 * The coroutine scope a long-lived task (such as the signaling connection) is launched in: a ts0
 * under the name those callers use; it adds nothing.
 */
package unnamed;

public interface TaskScope extends ts0 {
}
