/*
 * Base of a certificate chain cleaner: clean turns the chain a server presented into the path from
 * its leaf to a trusted root, or throws when there is none. Also the group call screen and title.
 */
package unnamed;

import java.util.List;

public abstract class BaselineProfileLoader {
    public abstract List clean(String hostname, List chain);

    /** The screen of a group call (a GroupUi): its title over the call. */
    public static void screen(Object group, Modifier modifier, Composer composer, int changed) {
        String title = title(group, composer);
        ComposeHelpers.node(composer, modifier, () -> {
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return null;
        });
    }

    /** The title that a group call (a GroupUi) shows. */
    public static String title(Object group, Composer composer) {
        return AppScaffold.label(composer, "group_call");
    }
}
