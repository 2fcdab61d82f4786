/*
 * Stand-in for the Compose text font weight (100 to 1000; 400 is normal). emphasis is the
 * semi-bold weight of headings.
 */
package unnamed;

public final class TextWeight {
    public static final TextWeight emphasis = new TextWeight(600);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
