/*
 * Stand-in for Compose snapshot state that records which kinds of readers read it; isTracked tells
 * whether a reader of that kind (1 for a composition) did.
 */
package unnamed;

public interface TrackedState {
    boolean isTracked(int readerKind);
}
