/*
 * Stand-in for the AndroidX future adapter's resolver: it gets the completer of a new future,
 * arranges for it to be completed and returns a label for the future.
 */
package unnamed;

public interface SurfaceProvider {
    Object onSurfaceProvided(DeferredCompleter completer);
}
