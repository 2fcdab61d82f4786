/*
 * Stand-in for the prefetch scheduler of tests and previews: it runs each request at once.
 */
package unnamed;

public final class PreviewOwner implements ViewOwner {
    @Override
    public void schedule(Runnable request) {
        request.run();
    }
}
