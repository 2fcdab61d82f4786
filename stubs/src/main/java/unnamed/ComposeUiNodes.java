/*
 * Stand-in for the Compose UI node setters and alignments under the names the diagnostics screen
 * uses: the UiConstants setters, Alignment.CenterVertically and Alignment.Start.
 */
package unnamed;

public final class ComposeUiNodes {
    public static final ComposeSetter SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY::invoke;
    public static final ComposeSetter SET_LOCALS = UiConstants.SET_LOCAL_MAP::invoke;
    public static final ComposeSetter SET_COMPOSITE_KEY_HASH = UiConstants.SET_COMPOSITE_KEY::invoke;
    public static final ComposeSetter SET_MODIFIER = UiConstants.SET_MODIFIER::invoke;
    public static final VerticalAlignment CENTER_VERTICALLY = UiConstants.CENTER_VERTICALLY;
    /** Children at the start edge of a column. */
    public static final HorizontalAlign START = UiConstants.START_ALIGNMENT;

    private ComposeUiNodes() {
    }
}
