/*
 * Stand-in for Compose UI's layout constants under the names some bodies use: alignments, and the
 * setters that give the emitted layout node its measure policy, locals, key hash and modifier.
 */
package unnamed;

public final class LayoutConstants {
    public static final BoxAlign topStart = UiConstants.TOP_START;
    public static final HorizontalAlign start = UiConstants.START_ALIGNMENT;
    public static final NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY;
    public static final NodeSetter setModifier = UiConstants.SET_MODIFIER;

    private LayoutConstants() {
    }
}
