/*
 * Stand-in for the Compose image vector builder: collects paths and builds the VectorIcon once.
 * In the constructor's mask, bit 32 leaves the tint color unspecified and bit 64 gives the tint
 * blend mode its default (SrcIn, 5).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VectorIconBuilder {
    /** The Compose value of an unspecified color. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final int BLEND_SRC_IN = 5;

    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final ArrayList<VectorIcon.Path> paths = new ArrayList<>();
    private boolean built;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? UNSPECIFIED_COLOR : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? BLEND_SRC_IN : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /**
     * Adds a path with its commands, fill type, fill and stroke brushes (either may be null) and
     * stroke width, cap, join and miter.
     */
    public static void addPath(VectorIconBuilder builder, List nodes, int fillType, SolidFill fill, SolidFill stroke,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        builder.checkNotBuilt();
        builder.paths.add(new VectorIcon.Path(nodes, fillType, fill, stroke, strokeLineWidth, strokeLineCap,
                strokeLineJoin, strokeLineMiter));
    }

    /** The icon of the paths added so far; a builder builds only once. */
    public VectorIcon build() {
        checkNotBuilt();
        built = true;
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, Collections.unmodifiableList(new ArrayList<>(paths)));
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException(
                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
