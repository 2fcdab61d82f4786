/*
 * Stand-in for Compose constants under the name some bodies use: the key of a coroutine's job in
 * its context, the common alignments, and the setters that give the node being emitted its
 * measure policy, composition locals, composite key hash and modifier.
 */
package unnamed;

public final class UiConstants {
    public static final ContextKey JOB_KEY = CoroutineJob.KEY;

    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0f);
    public static final BoxAlign CENTER = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlign TOP_START = new BoxAlignment(-1.0f, -1.0f);
    /** The alignment a Box gives its content unless told otherwise. */
    public static final BoxAlign DEFAULT_ALIGNMENT = TOP_START;
    /** Children at the start edge of a column. */
    public static final HorizontalAlign START_ALIGNMENT = new HorizontalBias(-1.0f);
    public static final BoxAlign CENTER_START = new BoxAlignment(-1.0f, 0.0f);

    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return null;
    };
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> {
        ((UiNode) node).localMap = value;
        return null;
    };
    /** SET_LOCAL_MAP under the name some bodies use. */
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY = (node, value) -> {
        ((UiNode) node).compositeKeyHash = (Integer) value;
        return null;
    };
    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return null;
    };

    private UiConstants() {
    }
}
