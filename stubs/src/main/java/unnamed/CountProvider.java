/*
 * Stand-in for something that reports how many items it holds.
 */
package unnamed;

public interface CountProvider {
    int getIntrinsicCount();
}
