/*
 * Stand-in for the Material camera icons the call screen uses: the video camera.
 */
package unnamed;

public final class CameraIcons {
    public static VectorIcon video;

    private CameraIcons() {
    }

    /** Material's Filled.Videocam icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon videoIcon() {
        if (video == null) {
            video = build("Filled.Videocam", new float[][]{
                    {17.0f, 10.5f, 17.0f, 7.0f, 16.0f, 6.0f, 4.0f, 6.0f, 3.0f, 7.0f, 3.0f, 17.0f,
                        4.0f, 18.0f, 16.0f, 18.0f, 17.0f, 17.0f, 17.0f, 13.5f, 21.0f, 17.5f, 21.0f,
                        6.5f}});
        }
        return video;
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
