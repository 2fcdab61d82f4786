/*
 * Stand-in for the Compose linear gradient brush: the colors and the start and end offsets, each
 * packed as two float bit patterns (x high, y low).
 */
package unnamed;

import java.util.List;

public final class LinearGradientBrush {
    public final List colors;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
