/*
 * The app's root composable: the theme around the main screen, which follows the repository's UI
 * state, the active one-to-one call and the group call. The call's own screen shows in
 * picture-in-picture and while the user has asked to see the call (callRequest, set by its
 * banner); otherwise the call shows as a dialog or a banner above the app.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class AppContent {
    public static void content(SessionRepository repository, Composer composer, int changed) {
        composer.startReplaceGroup(-1151385961);
        StateHolder callState = StateUtils.collectAsState(repository.sessions.activeState, composer);
        StateHolder groupState = StateUtils.collectAsState(repository.sessions.callContext.state, composer);
        StateHolder uiState = StateUtils.collectAsState(repository.uiState, composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        StateHolder requested = StateUtils.collectAsState(repository.callRequest, composer);
        Call call = (Call) callState.getValue();
        boolean showCall = context instanceof Activity && ((Activity) context).isInPictureInPictureMode()
                || call != null && call.id.equals(requested.getValue())
                || groupState.getValue() != null && ((GroupUi) groupState.getValue()).id.equals(requested.getValue());
        ComposeScreens.AppTheme(ErrorMessages.composableLambda(-1151385960,
                new CallScreenContent(callState, showCall, groupState, uiState, repository, (byte) 0), composer), composer, 6);
        composer.endReplaceGroup();
    }
}
