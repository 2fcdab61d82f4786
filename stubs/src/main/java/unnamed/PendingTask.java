/*
 * Stand-in for a Play services Task: work whose result arrives later; the callbacks that get one
 * only pass it on.
 */
package unnamed;

public class PendingTask {
}
