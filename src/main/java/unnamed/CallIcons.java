/*
 * Builds a 24 by 24 call icon as a vector: a closed handset outline plus a diagonal stroke with an
 * arrowhead whose end depends on the call direction. The class also holds four static
 * SynchronizedLazy icon specs.
 */
package unnamed;

import java.util.ArrayList;

abstract public class CallIcons {

    public static final SynchronizedLazy callIconSpec = new SynchronizedLazy(new ExtensionAccessor((byte) 29));
    public static final SynchronizedLazy homeIconSpec = new SynchronizedLazy(new IconProvider((byte) 0));
    public static final SynchronizedLazy settingsIconSpec = new SynchronizedLazy(new IconProvider((byte) 1));
    public static final SynchronizedLazy searchIconSpec = new SynchronizedLazy(new IconProvider((byte) 2));

    /**
     * isOutgoing picks both the title, Outgoing call or Incoming call, and which end of the
     * diagonal gets the arrowhead.
     */
    public static VectorIcon buildCallIcon(boolean isOutgoing) {
        ImageVectorBuilder builder = new ImageVectorBuilder(isOutgoing ? "Outgoing call" : "Incoming call", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(Colors.DEFAULT_BRUSH);
        int fillType = VectorDefaults.pathFillType;
        TaggedBuilder pb = new TaggedBuilder((byte) 7);
        // Handset outline, traced from (7, 2.7) around the shape and back to its start before
        // closing.
        pb.moveTo(7f, 2.7f);
        pb.lineTo(10f, 7.8f);
        pb.curveTo(10.3f, 8.3f, 10.2f, 8.7f, 9.8f, 9.1f);
        pb.lineTo(7.8f, 11f);
        pb.curveTo(8.9f, 13.5f, 10.7f, 15.3f, 13.1f, 16.5f);
        pb.lineTo(15f, 14.5f);
        pb.curveTo(15.4f, 14.1f, 15.9f, 14f, 16.4f, 14.3f);
        pb.lineTo(21.1f, 17.3f);
        pb.curveTo(21.7f, 17.6f, 21.8f, 18.2f, 21.5f, 18.8f);
        pb.curveTo(20.4f, 21.6f, 18.9f, 22.4f, 16.6f, 21.7f);
        pb.curveTo(9.2f, 19.7f, 3.6f, 14f, 2.2f, 7.5f);
        pb.curveTo(1.7f, 5.3f, 2.5f, 3.7f, 5.4f, 2.5f);
        pb.curveTo(6.1f, 2.2f, 6.6f, 2.2f, 7f, 2.7f);
        pb.close();
        // Diagonal from (14, 10) up to (22, 2), shared by both directions.
        pb.moveTo(14f, 10f);
        pb.lineTo(22f, 2f);
        if (isOutgoing) {
            // Outgoing: the corner sits at (22, 2), so the arrow points away toward the top right.
            pb.moveTo(16f, 2f);
            pb.lineTo(22f, 2f);
            pb.lineTo(22f, 8f);
        } else {
            // Incoming: the corner sits at (14, 10), so the arrow points in toward the handset.
            pb.moveTo(14f, 4f);
            pb.lineTo(14f, 10f);
            pb.lineTo(20f, 10f);
        }
        // All segments go into a single path added with the solid default brush.
        ImageVectorBuilder.addPath(builder, (ArrayList) pb.data, 0, null, brush, 1.65f, 1, 1, 4.0f);
        return builder.build();
    }
}
