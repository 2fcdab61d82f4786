/*
 * Stand-in for the Compose vector image builder: it collects paths and builds the IconVector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList<VectorPaths.Path> paths = new ArrayList<>();

    /** The 32 bit of mask leaves the tint color unset and the 64 bit the blend mode at SrcIn (5). */
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? 0L : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** Adds a path of the given nodes (PathBuilder commands) with its fill and stroke. */
    public static IconBuilder addPath(IconBuilder builder, List nodes, int fillType, SolidColor fill, SolidColor stroke,
            float fillAlpha, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        builder.paths.add(new VectorPaths.Path(new ArrayList<Object>(nodes), fillType, fill, stroke, fillAlpha,
                strokeLineCap, strokeLineJoin, strokeLineMiter));
        return builder;
    }

    public IconVector build() {
        return new IconVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new ArrayList<>(paths));
    }
}
