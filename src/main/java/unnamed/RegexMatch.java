/*
 * A match that a java.util.regex.Matcher found in an input (Kotlin's matcher match result): its
 * range and groups, and next, the following match in the same input or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch implements MatchItem {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public Range range() {
        return new Range(matcher.start(), matcher.end() - 1);
    }

    @Override
    public Object groupValues() {
        return new MatchGroupsList(this);
    }

    /** The next match; after an empty match the search starts one character further on. */
    public RegexMatch next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new RegexMatch(nextMatcher, input) : null;
    }
}
