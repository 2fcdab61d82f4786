/*
 * The first value of a regular expression's sequence of matches (the seed of Regex.findAll): kind
 * 17 finds the first match of regex in input, or null.
 */
package unnamed;

public final class FirstMatchLambda implements ActionCallback {
    public final RegexPattern regex;
    public final CharSequence input;
    public final byte kind;

    public FirstMatchLambda(RegexPattern regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return regex.find(input, 0);
    }
}
