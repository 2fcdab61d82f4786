/*
 * Stand-in for the state of a Material sheet panel: whether it is expanded (snapshot state).
 */
package unnamed;

public final class PanelState {
    public final SnapshotState<Boolean> expanded = new SnapshotState<>(false);
}
