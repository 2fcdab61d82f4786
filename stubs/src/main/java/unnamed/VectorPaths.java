/*
 * Stand-in for the Compose vector path values: the default fill type (0, non-zero) and Path, one
 * path of a vector image with its commands, fill and stroke.
 */
package unnamed;

import java.util.List;

public final class VectorPaths {
    public static final int defaultFillType = 0;

    private VectorPaths() {
    }

    public static final class Path {
        public final List<Object> nodes;
        public final int fillType;
        public final SolidColor fill;
        public final SolidColor stroke;
        public final float fillAlpha;
        public final int strokeLineCap;
        public final int strokeLineJoin;
        public final float strokeLineMiter;

        Path(List<Object> nodes, int fillType, SolidColor fill, SolidColor stroke, float fillAlpha, int strokeLineCap,
                int strokeLineJoin, float strokeLineMiter) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
            this.stroke = stroke;
            this.fillAlpha = fillAlpha;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
        }
    }
}
