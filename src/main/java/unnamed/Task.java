/*
 * A piece of work that is run once, such as one that a latch waits for.
 */
package unnamed;

public interface Task extends Runnable {
}
