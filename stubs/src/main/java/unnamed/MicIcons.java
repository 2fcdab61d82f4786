/*
 * Stand-in for the Material microphone icons the call screen uses: the microphone.
 */
package unnamed;

public final class MicIcons {
    public static VectorIcon mic;

    private MicIcons() {
    }

    /** Material's Filled.Mic icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon micIcon() {
        if (mic == null) {
            mic = build("Filled.Mic", new float[][]{
                    {12.0f, 14.0f, 14.1f, 13.1f, 15.0f, 11.0f, 15.0f, 5.0f, 14.1f, 2.9f, 12.0f,
                        2.0f, 9.9f, 2.9f, 9.0f, 5.0f, 9.0f, 11.0f, 9.9f, 13.1f},
                    {17.3f, 11.0f, 12.0f, 16.1f, 6.7f, 11.0f, 5.0f, 11.0f, 11.0f, 17.7f, 11.0f,
                        21.0f, 13.0f, 21.0f, 13.0f, 17.7f, 19.0f, 11.0f}});
        }
        return mic;
    }

    /** A 24 by 24 filled icon: each array is one closed subpath of x, y points. */
    private static VectorIcon build(String name, float[][] subpaths) {
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        java.util.ArrayList<Object> nodes = new java.util.ArrayList<>();
        for (float[] points : subpaths) {
            nodes.add(new PathMoveTo(points[0], points[1]));
            for (int i = 2; i < points.length; i += 2) {
                nodes.add(new PathLineTo(points[i], points[i + 1]));
            }
            nodes.add(PathNode.CLOSE);
        }
        VectorBuilder.addPath(builder, nodes, VectorDefaults.FILL_TYPE, new SolidBrush(ColorValues.BLACK), null, 1.0f, 0, 2, 1.0f);
        return builder.build();
    }
}
