/*
 * Obfuscated string helper; n starts a StringBuilder from five parts appended in order.
 */
package unnamed;

public final class hs0 {
    private hs0() {
    }

    /** Returns a builder holding first + second + third + fourth + fifth, ready for more appends. */
    public static StringBuilder n(String first, int second, String third, int fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}
