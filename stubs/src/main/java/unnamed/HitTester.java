/*
 * Stand-in for the Compose pointer hit test: whether a packed position lies inside a region.
 */
package unnamed;

public final class HitTester {
    public boolean isInside(long position, TargetRegion region) {
        float x = Float.intBitsToFloat((int) (position >>> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= region.left && x < region.right && y >= region.top && y < region.bottom;
    }
}
