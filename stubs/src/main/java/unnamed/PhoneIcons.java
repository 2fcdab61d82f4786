/*
 * Stand-in for the Material phone icons the call screen uses: answer (a handset) and camera switch.
 */
package unnamed;

public final class PhoneIcons {
    public static VectorIcon answer;
    public static VectorIcon switchCamera;

    private PhoneIcons() {
    }

    /** Material's Filled.Call icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon answerIcon() {
        if (answer == null) {
            answer = build("Filled.Call", new float[][]{
                    {6.6f, 10.8f, 13.2f, 17.4f, 15.4f, 15.2f, 16.4f, 14.9f, 20.0f, 15.6f, 21.0f,
                        16.6f, 21.0f, 20.0f, 20.0f, 21.0f, 3.0f, 4.0f, 4.0f, 3.0f, 7.5f, 3.0f, 8.5f,
                        4.0f, 9.1f, 7.6f, 8.8f, 8.6f}});
        }
        return answer;
    }

    /** Material's Filled.Cameraswitch icon (curves drawn as straight lines), built on first use. */
    public static VectorIcon switchCameraIcon() {
        if (switchCamera == null) {
            switchCamera = build("Filled.Cameraswitch", new float[][]{
                    {16.0f, 7.0f, 14.8f, 5.0f, 9.2f, 5.0f, 8.0f, 7.0f, 4.0f, 7.0f, 2.0f, 9.0f, 2.0f,
                        19.0f, 4.0f, 21.0f, 20.0f, 21.0f, 22.0f, 19.0f, 22.0f, 9.0f, 20.0f, 7.0f},
                    {12.0f, 10.0f, 15.0f, 13.0f, 13.0f, 13.0f, 12.0f, 16.0f, 9.0f, 13.0f, 11.0f,
                        13.0f}});
        }
        return switchCamera;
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
