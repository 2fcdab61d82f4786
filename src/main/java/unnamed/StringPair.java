/*
 * Holds two strings by passing them, in order, to Pair's constructor.
 */
package unnamed;

public final class StringPair extends Pair {
    public StringPair(String str, String str2) {
        super(str, str2);
    }
}
