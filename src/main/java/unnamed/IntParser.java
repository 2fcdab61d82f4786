/*
 * Text helpers (kotlin.text functions under this name), and findIndex, which picks the call slot
 * an incoming call goes to from the slots' CallListItems.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class IntParser {
    /** Whether the text contains the other text, ignoring case when asked (Kotlin's CharSequence.contains). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The slot for an incoming call: the one that already holds that call (foreground), else the
     * first slot without an active call, else slot 0, whose session then answers busy itself.
     */
    public static int findIndex(List items) {
        for (int i = 0; i < items.size(); i++) {
            if (((CallListItem) items.get(i)).foreground) {
                return i;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((CallListItem) items.get(i)).active) {
                return i;
            }
        }
        return 0;
    }

    /** The decimal int that text spells (an optional sign, then digits), or null when it spells none or overflows. */
    public static Integer parseOrNull(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text, 10));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
