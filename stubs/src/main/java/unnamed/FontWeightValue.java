/*
 * Stand-in for the Compose font weight (1 to 1000; 400 is normal). TITLE is the semi-bold weight
 * of a call screen's name.
 */
package unnamed;

public class FontWeightValue {
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue TITLE = new FontWeightValue(600);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    public int compareWith(FontWeightValue other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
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
