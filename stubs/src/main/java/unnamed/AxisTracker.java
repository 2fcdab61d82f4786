/*
 * Stand-in for a one-axis velocity tracker: keeps the last 20 positions with their times (ms),
 * oldest overwritten first.
 */
package unnamed;

public final class AxisTracker {
    private static final int SIZE = 20;
    public final float[] positions = new float[SIZE];
    public final long[] times = new long[SIZE];
    public int count;
    private int next;

    public void addPoint(float position, long time) {
        positions[next] = position;
        times[next] = time;
        next = (next + 1) % SIZE;
        if (count < SIZE) {
            count++;
        }
    }
}
