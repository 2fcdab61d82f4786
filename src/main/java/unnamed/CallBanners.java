/*
 * What shows over the screens while a call runs outside the call screen: banner is the bar with the
 * call's title and how long it has been connected (its state before that), and floatingWindow the
 * small window with the call's video, or its title. Tapping either brings the call back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallBanners {
    private CallBanners() {
    }

    public static void banner(CallHeader header, String title, Function0 onClick, Composer composer, int changed) {
        String status = header.since != null ? elapsed(System.currentTimeMillis() - header.since) : header.state;
        ComposeHelpers.node(composer, ModifierChain.of(new ClickElement((ActionCallback) onClick::invoke, true)), () -> {
            text(title, composer);
            text(status, composer);
            return null;
        });
    }

    /**
     * The window of the call, or of the group call (a GroupUi) when there is no call; nothing
     * without either.
     */
    public static void floatingWindow(Call call, Object group, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(call != null || group != null ? 1 : 0);
        if (call != null || group != null) {
            ComposeHelpers.node(composer, ModifierChain.of(new ClickElement((ActionCallback) onClick::invoke, true)), () -> {
                if (call != null && call.stats != null) {
                    new RendererContent(call.stats, (byte) 1).invoke(composer, 0);
                } else {
                    text(call != null ? call.contact.displayName() : BaselineProfileLoader.title(group, composer), composer);
                }
                return null;
            });
        }
        composer.endGroup(false);
    }

    /** Minutes and seconds, such as 3:07 for 187000 ms. */
    static String elapsed(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        return seconds / 60L + ":" + String.format("%02d", seconds % 60L);
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
