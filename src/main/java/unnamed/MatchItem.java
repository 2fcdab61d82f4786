/*
 * One match of a regular expression (kotlin.text.MatchResult under the name the code uses): the
 * range of the input it covers and its group values (group 0 is the whole match).
 */
package unnamed;

public interface MatchItem {
    /** An index range whose last index is included. */
    final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }

    Range range();

    /** The text of each group, "" for a group that took no part in the match. */
    Object groupValues();
}
