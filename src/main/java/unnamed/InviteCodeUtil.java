/*
 * Reads the invite code typed into the sign-up form: surrounding blanks are dropped, and a pasted
 * invite link is reduced to its code (the last path segment, without query or fragment).
 */
package unnamed;

public final class InviteCodeUtil {
    private InviteCodeUtil() {
    }

    /** The code, or null when nothing is left; "https://host/i/AB12?x=1" gives "AB12". */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String code = text.trim();
        int end = code.length();
        int query = code.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = code.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        code = code.substring(0, end);
        while (code.endsWith("/")) {
            code = code.substring(0, code.length() - 1);
        }
        int slash = code.lastIndexOf('/');
        if (slash >= 0) {
            code = code.substring(slash + 1);
        }
        code = code.trim();
        return code.isEmpty() ? null : code;
    }
}
