/*
 * The group screen's join/leave action: with the call not running (it ended for this user) it joins
 * the group (groupUi) again when the app may record audio, else hands the permission to
 * onNeedPermission; a running call is hung up.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlinx.coroutines.CoroutineScope;

public final class GroupAction implements Action {
    public final CallContext group;
    public final GroupUi groupUi;
    public final CoroutineScope scope;
    public final Action onNeedPermission;
    public final Context context;
    public final SessionRepository repository;

    public GroupAction(CallContext group, GroupUi groupUi, CoroutineScope scope, Action onNeedPermission, Context context,
            SessionRepository repository) {
        this.group = group;
        this.groupUi = groupUi;
        this.scope = scope;
        this.onNeedPermission = onNeedPermission;
        this.context = context;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object value) {
        if (group.isActive()) {
            group.hangup();
        } else if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            // The screen of a call that this user left stays a moment: Join goes back into it, as
            // CallContext rejoins a call after a resume.
            if (group.start(new GroupUi(groupUi.id, "connecting", true, null, null, null, null, 0, groupUi.video, false, 67109808))) {
                group.send("group_join");
            }
        } else {
            onNeedPermission.invoke("android.permission.RECORD_AUDIO");
        }
        return kotlin.Unit.INSTANCE;
    }
}
