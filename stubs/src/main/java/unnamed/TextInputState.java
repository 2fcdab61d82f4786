/*
 * Stand-in for the Compose LegacyTextFieldState: the field's layout result and its highlight ranges and paint.
 */
package unnamed;

public final class TextInputState {
    public LayoutResultHolder layoutResult;
    /** The highlight ranges, as SelectionRange values. */
    public final ObservableState primaryHighlight = new ObservableState(new SelectionRange(0L));
    public final ObservableState secondaryHighlight = new ObservableState(new SelectionRange(0L));
    public final PaintHolder highlightPaint = new PaintHolder();
    public long highlightColor;

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }
}
