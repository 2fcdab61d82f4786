/*
 * Stand-in for a Compose swipe threshold: the distance in dp a swipe has to travel.
 */
package unnamed;

public final class Thresholds {
    public final int distanceDp;

    public Thresholds(int distanceDp) {
        this.distanceDp = distanceDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Thresholds && ((Thresholds) other).distanceDp == distanceDp;
    }

    @Override
    public int hashCode() {
        return distanceDp;
    }
}
