/*
 * Stand-in for the Material modal bottom sheet state: whether the sheet is shown, and whether it
 * skips the half-expanded position.
 */
package unnamed;

public final class SheetState {
    public final boolean skipPartiallyExpanded;
    private final SnapshotState<Boolean> visible = new SnapshotState<>(Boolean.TRUE);

    public SheetState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    public boolean isVisible() {
        return visible.getValue();
    }

    public void hide() {
        visible.setValue(Boolean.FALSE);
    }

    public void show() {
        visible.setValue(Boolean.TRUE);
    }
}
