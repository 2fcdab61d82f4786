/*
 * Formats collections as text, like kotlin's joinToString with its defaults.
 */
package unnamed;

import java.util.Collection;

public final class ListFormatting {
    /**
     * Joins the items' strings; each of separator, prefix, postfix and transform that is null (or
     * whose bit is set in mask) takes its default: ", ", "", "" and toString.
     */
    public static String joinToString(Collection<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Action transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        StringBuilder out = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            out.append((mask & 32) != 0 || transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        out.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }
}
