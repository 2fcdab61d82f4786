/*
 * Stand-in for the Compose ImageVector builder under the name the call icons use; it is the
 * VectorBuilder. addSolidColorPath adds a path with SolidColor fill and stroke, and buildIconVector
 * builds the IconVector, as the settings icons use them.
 */
package unnamed;

import java.util.List;

public final class ImageVectorBuilder extends VectorBuilder {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** Adds a path of the commands with its fill type, fill and stroke colors and stroke style. */
    public static ImageVectorBuilder addSolidColorPath(ImageVectorBuilder builder, List nodes, int fillType, SolidColor fill,
            SolidColor stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        VectorBuilder.addPath(builder, nodes, fillType, fill != null ? new SolidBrush(fill.value) : null,
                stroke != null ? new SolidBrush(stroke.value) : null, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter);
        return builder;
    }

    public IconVector buildIconVector() {
        VectorIcon icon = build();
        return new IconVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, icon.paths);
    }
}
