/*
 * Stand-in for the tap callback of a text field's cursor handle (kind 1): a tap would toggle the
 * handle's toolbar of the selection state; the stand-in selection state has no toolbar, so nothing
 * changes.
 */
package unnamed;

public final class TaskCallback implements Action {
    public final TaskHandler selection;
    public final int kind;

    public TaskCallback(TaskHandler selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
