/*
 * A regular expression (kotlin.text.Regex under the name the code uses): find gives the first
 * match in the input from an index, or null.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public RegexMatch find(CharSequence input, int startIndex) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(startIndex) ? new RegexMatch(matcher, input) : null;
    }
}
