/*
 * Stand-in for the bringIntoView request queue: requests ordered from outermost to innermost.
 */
package unnamed;

public final class BringIntoViewQueue {
    public final RequestList requests = new RequestList();
}
