/*
 * Stand-in for the Compose text font weight under the name some bodies use: a FontWeightValue that
 * adds nothing but emphasis, the semi-bold weight of headings.
 */
package unnamed;

public final class TextWeight extends FontWeightValue {
    public static final TextWeight emphasis = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
