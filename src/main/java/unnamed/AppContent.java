/*
 * The app's root composable: the theme around the main screen, which follows the repository's UI
 * state, the active one-to-one call and the group call. In picture-in-picture the screen is
 * compact and shows only the call.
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
        boolean compact = context instanceof Activity && ((Activity) context).isInPictureInPictureMode();
        ComposeScreens.AppTheme(ErrorMessages.composableLambda(-1151385960,
                new CallScreenContent(callState, compact, groupState, uiState, repository, (byte) 0), composer), composer, 6);
        composer.endReplaceGroup();
    }
}
