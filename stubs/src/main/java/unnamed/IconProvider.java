/*
 * Stand-in for lazily built Material icons, picked by kind: 0 Filled.Home, 1 Filled.Settings (a
 * gear), 2 Filled.Search (a lens with a handle); 24 by 24, filled with the default brush.
 */
package unnamed;

public final class IconProvider implements ActionCallback {
    /** Control point distance of a cubic Bézier quarter circle, as a fraction of the radius. */
    private static final float ARC = 0.5523f;

    public final byte kind;

    public IconProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TaggedBuilder path = new TaggedBuilder((byte) 7);
        String name;
        switch (kind) {
            case 0 -> {
                name = "Filled.Home";
                polygon(path, 10f, 20f, 10f, 14f, 14f, 14f, 14f, 20f, 19f, 20f, 19f, 12f, 22f, 12f, 12f, 3f, 2f, 12f, 5f, 12f, 5f, 20f);
            }
            case 1 -> {
                name = "Filled.Settings";
                // Eight teeth around the rim, and the hole in the middle.
                path.moveTo(12f, 2f);
                for (int i = 1; i < 32; i++) {
                    double angle = Math.PI * i / 16;
                    float radius = (i % 4 == 1 || i % 4 == 2) ? 7.5f : 10f;
                    path.lineTo(12f + (float) (radius * Math.sin(angle)), 12f - (float) (radius * Math.cos(angle)));
                }
                path.close();
                circle(path, 12f, 12f, 3.5f);
            }
            case 2 -> {
                name = "Filled.Search";
                circle(path, 9.5f, 9.5f, 6.5f);
                circle(path, 9.5f, 9.5f, 4.5f);
                polygon(path, 13.8f, 15.2f, 15.2f, 13.8f, 21f, 19.6f, 19.6f, 21f);
            }
            default -> throw new IllegalStateException("Unknown icon kind " + kind);
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        // Even-odd filling leaves the inner circles as holes.
        VectorBuilder.addPath(builder, (java.util.List) path.data, 1, new SolidBrush(Colors.DEFAULT_BRUSH), null, 1f, 0, 2, 1f);
        return builder.build();
    }

    private static void polygon(TaggedBuilder path, float... points) {
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
    }

    private static void circle(TaggedBuilder path, float cx, float cy, float r) {
        float k = r * ARC;
        path.moveTo(cx, cy - r);
        path.curveTo(cx + k, cy - r, cx + r, cy - k, cx + r, cy);
        path.curveTo(cx + r, cy + k, cx + k, cy + r, cx, cy + r);
        path.curveTo(cx - k, cy + r, cx - r, cy + k, cx - r, cy);
        path.curveTo(cx - r, cy - k, cx - k, cy - r, cx, cy - r);
        path.close();
    }
}
