/*
 * Stand-in for the Compose image vector: a named icon with its default size (dp), viewport, tint
 * and the paths it draws, in order.
 */
package unnamed;

import java.util.List;

/**
 * Keeps paths in one flat list with no groups, unlike Compose's ImageVector, which nests them
 * under a root VectorGroup.
 */
public final class VectorIcon implements ImageVector {
    /** One path of an icon: its commands, fill type, fill and stroke brushes and stroke style. */
    public static final class Path {
        /**
         * Path carries no alpha or trim values, unlike Compose's VectorPath.
         */
        public final List nodes;
        public final int fillType;
        public final SolidFill fill;
        public final SolidFill stroke;
        public final float strokeLineWidth;
        public final int strokeLineCap;
        public final int strokeLineJoin;
        public final float strokeLineMiter;

        public Path(List nodes, int fillType, SolidFill fill, SolidFill stroke, float strokeLineWidth,
                int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeLineWidth = strokeLineWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<Path> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Path> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ", " + paths.size() + " paths)";
    }
}
