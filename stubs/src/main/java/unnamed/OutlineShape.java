/*
 * Stand-in for the Compose graphics Outline: the outline of a shape at a size, a rectangle
 * (RectOutline), a rounded rectangle (RoundedOutline) or any path (PathOutline). It also holds the
 * Material icons of a call control that is off: the crossed-out video camera and microphone.
 */
package unnamed;

public abstract class OutlineShape {
    public static VectorIcon videoOff;
    public static VectorIcon micOff;

    /** Material's Filled.VideocamOff icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon videoOffIcon() {
        if (videoOff == null) {
            videoOff = build("Filled.VideocamOff", new float[][]{
                    {21.0f, 6.5f, 17.0f, 10.5f, 17.0f, 7.0f, 16.0f, 6.0f, 9.8f, 6.0f, 21.0f, 17.2f},
                    {3.3f, 2.0f, 2.0f, 3.3f, 4.7f, 6.0f, 4.0f, 6.0f, 3.0f, 7.0f, 3.0f, 17.0f, 4.0f,
                        18.0f, 16.0f, 18.0f, 16.8f, 17.6f, 20.7f, 21.5f, 22.0f, 20.2f}});
        }
        return videoOff;
    }

    /** Material's Filled.MicOff icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon micOffIcon() {
        if (micOff == null) {
            micOff = build("Filled.MicOff", new float[][]{
                    {19.0f, 11.0f, 17.3f, 11.0f, 16.7f, 13.2f, 17.9f, 14.4f},
                    {15.0f, 11.2f, 15.0f, 5.0f, 12.0f, 2.0f, 9.0f, 5.0f, 9.0f, 5.2f},
                    {4.3f, 3.0f, 3.0f, 4.3f, 9.0f, 10.3f, 9.0f, 11.0f, 12.0f, 14.0f, 12.7f, 13.9f,
                        14.3f, 15.5f, 12.0f, 16.1f, 6.7f, 11.0f, 5.0f, 11.0f, 11.0f, 17.7f, 11.0f,
                        21.0f, 13.0f, 21.0f, 13.0f, 17.7f, 15.7f, 16.9f, 19.7f, 21.0f, 21.0f, 19.7f}});
        }
        return micOff;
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
