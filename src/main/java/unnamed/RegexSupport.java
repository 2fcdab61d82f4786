/*
 * Kotlin regex helpers (kotlin.text's matcher extensions): findMatch is the match that a matcher
 * finds in input from an index on, or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    private RegexSupport() {
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
