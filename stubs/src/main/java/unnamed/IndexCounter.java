/*
 * Stand-in for a mutable index into a list, moved on as its items are used.
 */
package unnamed;

public final class IndexCounter {
    public int index;
}
