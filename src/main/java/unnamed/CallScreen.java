/*
 * The screen of a one-to-one call: who is on the other side, the call's state, and the video of
 * the other side when the call has one.
 */
package unnamed;

public final class CallScreen {
    private CallScreen() {
    }

    public static void content(Call call, Screen video, Composer composer, int changed) {
        ComposeHelpers.node(composer, Modifier.EMPTY, () -> {
            Texts.text(call.contact.displayName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            Texts.text(call.status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.startReplaceGroup(video != null ? 1 : 0);
            if (video != null) {
                video.invoke(composer, 0);
            }
            composer.endGroup(false);
            return null;
        });
    }
}
