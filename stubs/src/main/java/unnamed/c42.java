/*
 * Stand-in for the Compose ImageVector.Builder under its obfuscated name: a adds a path, b builds
 * the icon.
 */
package unnamed;

import java.util.List;

public final class c42 extends VectorBuilder {
    public c42(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** Adds a path of the commands with its fill type, fill and stroke colors and stroke style. */
    public static c42 a(c42 builder, List nodes, int fillType, s64 fill, s64 stroke, float strokeLineWidth,
            int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        VectorBuilder.addPath(builder, nodes, fillType, fill != null ? new SolidBrush(fill.a) : null,
                stroke != null ? new SolidBrush(stroke.a) : null, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter);
        return builder;
    }

    public d42 b() {
        VectorIcon icon = build();
        return new d42(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, icon.paths);
    }
}
