/*
 * The content of the dialog for a group call that is not on screen: the group's name and state,
 * and its buttons. Join asks for missing permissions first and then joins an incoming group call;
 * Decline turns it down; Open shows the group call's screen when the dialog has that action.
 */
package unnamed;

import android.content.Context;

public final class GroupDialogContent implements Screen {
    public final SessionRepository viewModel;
    public final GroupUi group;
    public final BooleanPredicate hasAudioPermission;
    public final Context context;
    public final MutableValue requestedCallId;
    public final Launcher permissionLauncher;
    /**
     * Null when the dialog has no Open action, and then no Open button is drawn.
     */
    public final BooleanPredicate openGroup;

    public GroupDialogContent(SessionRepository viewModel, GroupUi group, BooleanPredicate hasAudioPermission, Context context,
            MutableValue requestedCallId, Launcher permissionLauncher, BooleanPredicate openGroup) {
        this.viewModel = viewModel;
        this.group = group;
        this.hasAudioPermission = hasAudioPermission;
        this.context = context;
        this.requestedCallId = requestedCallId;
        this.permissionLauncher = permissionLauncher;
        this.openGroup = openGroup;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Only the phase "incoming" counts here; any other phase gets no Join or Decline button.
        boolean incoming = "incoming".equals(group.phase);
        Layouts.layout(c, UiHelpers.padding(Modifier.EMPTY, 24.0f, 24.0f, 24.0f, 16.0f, 0),
                new ColumnPolicy(Arrangements.COLUMN_SPACING, UiConstants.CENTER_HORIZONTALLY), () -> {
            Texts.text(BaselineProfileLoader.title(group, c), null, 0L, StateUtil.sp(20), null, null, 0L, null, 0L, 2, false, 1,
                    0, null, c, 0, 0, 0);
            // The status line picks one string for an incoming call, another when the user has
            // already joined, and a third otherwise.
            Texts.text(StringResources.string(incoming ? 2131689534 : group.joined ? 2131689520 : 2131689545, c), null, 0L,
                    StateUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            // The row can end up empty: a call that is not incoming, with openGroup null, gets no
            // buttons at all.
            Layouts.layout(c, Modifier.EMPTY, new RowPolicy(Arrangements.ROW_SPACING, UiConstants.CENTER_VERTICALLY), () -> {
                if (incoming) {
                    StringsEq.textButton(() -> {
                        // The join goes through AppUtils together with the launcher, the
                        // permission check and requestedCallId, so the permission step and the
                        // join for this group id are handled there, not in this dialog.
                        AppUtils.requestPermissions(viewModel, permissionLauncher, hasAudioPermission, context, requestedCallId, group.id);
                        return kotlin.Unit.INSTANCE;
                    }, null, false, null, null, null, (ContentLambda2) (scope, body, flags) -> {
                        Texts.text(StringResources.string(2131691365, (Composer) body), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, (Composer) body, 0, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0, 510);
                    StringsEq.textButton(() -> {
                        // Decline hands only the group id to the sessions of the view model.
                        viewModel.sessions.decline(group.id);
                        return kotlin.Unit.INSTANCE;
                    }, null, false, null, null, null, AppUtils.mappedY, c, 0, 510);
                }
                if (openGroup != null) {
                    // Open reuses the given predicate as the click handler, with a label from
                    // AppUtils.
                    StringsEq.textButton(openGroup, null, false, null, null, null, AppUtils.mappedZ, c, 0, 510);
                }
                return null;
            });
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }
}
