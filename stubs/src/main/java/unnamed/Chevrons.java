/*
 * Stand-in for the Material "keyboard arrow right" icon (a chevron pointing to the end), built
 * once on first use.
 */
package unnamed;

public final class Chevrons {
    private static IconVector arrow;

    private Chevrons() {
    }

    public static synchronized IconVector arrowIcon() {
        if (arrow == null) {
            IconBuilder builder = new IconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            PathBuilder path = new PathBuilder((byte) 7);
            path.moveTo(8.59f, 16.59f);
            path.lineTo(13.17f, 12.0f);
            path.lineTo(8.59f, 7.41f);
            path.lineTo(10.0f, 6.0f);
            path.lineToRelative(6.0f, 6.0f);
            path.lineToRelative(-6.0f, 6.0f);
            path.lineToRelative(-1.41f, -1.41f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, VectorPaths.defaultFillType, new SolidColor(Colors.black), null, 1.0f, 0, 2, 1.0f);
            arrow = builder.build();
        }
        return arrow;
    }
}
