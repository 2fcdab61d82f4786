/*
 * The header of a call: its title with a subtitle line under it. locale gives the locale that
 * times in the header are written in; these two lines have none.
 */
package unnamed;

public final class HeaderComposables {
    private HeaderComposables() {
    }

    public static void callHeader(CallHeader header, String subtitle, ActionCallback locale, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "callHeader", header.callId), () -> {
            Texts.text(header.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            if (subtitle != null) {
                Texts.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            return null;
        });
    }
}
