/*
 * The step of a regular expression's sequence of matches (MatchResult::next): from one match to
 * the next, or null after the last.
 */
package unnamed;

public final class Matches implements Action {
    public static final Matches NEXT = new Matches();

    private Matches() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
