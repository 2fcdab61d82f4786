/*
 * Stand-in for the Compose ImageVector builder: it collects paths and builds the VectorIcon. In
 * the constructor's mask, 32 leaves the tint color unset (0) and 64 the blend mode at SrcIn (5).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList<VectorIcon.Path> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? 0L : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
    }

    /** Adds a path of the commands with its fill type, fill and stroke brushes and stroke style. */
    public static VectorBuilder addPath(VectorBuilder builder, List nodes, int fillType, SolidBrush fill, SolidBrush stroke,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        builder.paths.add(new VectorIcon.Path(new ArrayList<Object>(nodes), fillType, fill != null ? fill.toFill() : null,
                stroke != null ? stroke.toFill() : null, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter));
        return builder;
    }

    /** addPath under the name some bodies use, with the fill and stroke as solid colors. */
    public static VectorBuilder addPath$default(VectorBuilder builder, List nodes, int fillType, SolidColor fill, SolidColor stroke,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        return addPath(builder, nodes, fillType, fill != null ? new SolidBrush(fill.value) : null,
                stroke != null ? new SolidBrush(stroke.value) : null, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter);
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, new ArrayList<>(paths));
    }
}
