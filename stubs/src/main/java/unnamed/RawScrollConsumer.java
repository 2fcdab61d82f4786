/*
 * Stand-in for Compose foundation's ScrollableState as scrolling logic drives it: isBusy while a
 * scroll is in progress, consume takes a delta and returns the part used (dispatchRawDelta), fling
 * takes a velocity and returns the part left.
 */
package unnamed;

public interface RawScrollConsumer {
    boolean isBusy();

    float consume(float delta);

    float fling(float velocity);
}
