/*
 * Actions on a group call from the group dialog, picked by kind: 0 opens the group call's screen.
 */
package unnamed;

public final class GroupActionHandler implements BooleanPredicate {
    public final SessionRepository viewModel;
    public final GroupUi group;
    public final byte kind;

    public GroupActionHandler(SessionRepository viewModel, GroupUi group, byte kind) {
        this.viewModel = viewModel;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown group action kind " + kind);
        }
        viewModel.focus(group.id);
        return kotlin.Unit.INSTANCE;
    }
}
