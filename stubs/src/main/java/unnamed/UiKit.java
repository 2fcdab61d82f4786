/*
 * Stand-in for assorted Compose/Material calls: the Filled.Delete icon, the Image composable for a
 * bitmap, CompositionLocalProvider with one value, and Kotlin's index-overflow error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class UiKit {
    private static VectorIcon delete;

    private UiKit() {
    }

    /** Material's Filled.Delete icon (a bin with its lid), built on first use. */
    public static synchronized VectorIcon deleteIcon() {
        if (delete == null) {
            float[][] subpaths = {
                    {6.0f, 19.0f, 8.0f, 21.0f, 16.0f, 21.0f, 18.0f, 19.0f, 18.0f, 7.0f, 6.0f, 7.0f},
                    {19.0f, 4.0f, 15.5f, 4.0f, 14.5f, 3.0f, 9.5f, 3.0f, 8.5f, 4.0f, 5.0f, 4.0f, 5.0f, 6.0f, 19.0f, 6.0f}};
            VectorBuilder builder = new VectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ArrayList<Object> nodes = new ArrayList<>();
            for (float[] points : subpaths) {
                nodes.add(new PathMoveTo(points[0], points[1]));
                for (int i = 2; i < points.length; i += 2) {
                    nodes.add(new PathLineTo(points[i], points[i + 1]));
                }
                nodes.add(PathNode.CLOSE);
            }
            VectorBuilder.addPath(builder, nodes, VectorDefaults.FILL_TYPE, new SolidBrush(ColorValues.BLACK), null, 1.0f, 0, 2, 1.0f);
            delete = builder.build();
        }
        return delete;
    }

    /** The Image composable: one node whose modifier ends with the image and its content description. */
    public static void image(ImageSource image, String contentDescription, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        Layouts.layout(composer, LayoutElement.append(base, "image", image, contentDescription),
                new MeasurePolicy("Image", null, null, false), null);
    }

    /** CompositionLocalProvider(local provides value) { content() }. */
    public static void provide(Map.Entry<Object, Object> value, Screen content, Composer composer, int changed) {
        composer.startProviders(Collections.singletonMap(value.getKey(), value.getValue()));
        content.invoke(composer, changed >> 3 & 14);
        composer.endProviders();
    }

    /** Kotlin's throwIndexOverflow: an indexed loop went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
