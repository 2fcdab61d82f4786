/*
 * Stand-in for the Compose Material bottom sheet state: whether the half-open position is skipped,
 * and the drag state whose currentValue holds the SheetPosition the sheet rests at.
 */
package unnamed;

public final class BottomSheetModel {
    public final boolean skipPartiallyExpanded;
    public final DragState dragState;

    public BottomSheetModel(boolean skipPartiallyExpanded, ValueHolder currentValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dragState = new DragState(currentValue);
    }

    public static final class DragState {
        public final ValueHolder currentValue;

        public DragState(ValueHolder currentValue) {
            this.currentValue = currentValue;
        }
    }
}
