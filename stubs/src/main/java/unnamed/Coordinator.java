/*
 * Stand-in for a Compose UI NodeCoordinator: where a layout node sits in its parent. Nothing is
 * laid out here, so position stays where it is set (the origin by default). Offsets are packed as
 * two float bit patterns, x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class Coordinator {
    public final UiNode layoutNode;
    public final NodeEntry tail;
    /** The offset of the node in its parent. */
    public long position;

    public Coordinator(UiNode layoutNode, NodeEntry tail) {
        this.layoutNode = layoutNode;
        this.tail = tail;
    }

    /** The local offset in the root's coordinates: the positions of this node and its parents added. */
    public long localToRoot(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32));
        float y = Float.intBitsToFloat((int) local);
        for (UiNode node = layoutNode; node != null; node = node.getParent()) {
            long offset = node.nodes.outerCoordinator.position;
            x += Float.intBitsToFloat((int) (offset >> 32));
            y += Float.intBitsToFloat((int) offset);
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
