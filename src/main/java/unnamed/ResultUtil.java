/*
 * Holds the QR code icon of the contacts top bar: null until the bar first builds it, then the
 * same instance for every later run.
 */
package unnamed;

public final class ResultUtil {
    public static VectorIcon qrCodeIcon;

    /** The speaker icon of the audio output button; built on first use, then the same instance. */
    public static VectorIcon audioOutput;

    private ResultUtil() {
    }

    /** Checks a continuation's result: rethrows the exception a failed result carries. */
    public static void check(Object result) {
        ResultHolder.throwOnFailure(result);
    }

    /** check under the name some callers use. */
    public static void throwOnFailure(Object result) {
        check(result);
    }

    /** check under the name some callers use. */
    public static void checkResult(Object result) {
        check(result);
    }

    /** A kotlin Result holding the exception, as a failed continuation resumes with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Material's filled VolumeUp icon (a speaker and its sound waves, arcs drawn as straight lines). */
    public static VectorIcon audioOutputIcon() {
        if (audioOutput != null) {
            return audioOutput;
        }
        VectorBuilder builder = new VectorBuilder("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        java.util.ArrayList<Object> nodes = new java.util.ArrayList<>();
        nodes.add(new PathMoveTo(3.0f, 9.0f));
        nodes.add(new PathRelativeLineTo(0.0f, 6.0f));
        nodes.add(new PathRelativeLineTo(4.0f, 0.0f));
        nodes.add(new PathRelativeLineTo(5.0f, 5.0f));
        nodes.add(new PathLineTo(12.0f, 4.0f));
        nodes.add(new PathLineTo(7.0f, 9.0f));
        nodes.add(PathNode.CLOSE);
        nodes.add(new PathMoveTo(16.5f, 12.0f));
        nodes.add(new PathRelativeLineTo(-2.5f, -4.03f));
        nodes.add(new PathRelativeLineTo(0.0f, 8.05f));
        nodes.add(PathNode.CLOSE);
        nodes.add(new PathMoveTo(14.0f, 3.23f));
        nodes.add(new PathRelativeLineTo(0.0f, 2.06f));
        nodes.add(new PathLineTo(19.0f, 12.0f));
        nodes.add(new PathLineTo(14.0f, 18.71f));
        nodes.add(new PathRelativeLineTo(0.0f, 2.06f));
        nodes.add(new PathLineTo(21.0f, 12.0f));
        nodes.add(PathNode.CLOSE);
        VectorBuilder.addPath(builder, nodes, VectorDefaults.FILL_TYPE, new SolidBrush(ColorValues.BLACK), null, 1.0f, 0, 2, 1.0f);
        audioOutput = builder.build();
        return audioOutput;
    }
}
