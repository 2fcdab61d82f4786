/*
 * Stand-in for the Compose font weight (1 to 1000) with the named weights the theme uses.
 */
package unnamed;

/**
 * Unlike Compose's FontWeight, this stub is not Comparable and defines only four named weights.
 */
public final class FontWeightAxis {
    public static final FontWeightAxis normal = new FontWeightAxis(400);
    public static final FontWeightAxis medium = new FontWeightAxis(500);
    public static final FontWeightAxis semiBold = new FontWeightAxis(600);
    public static final FontWeightAxis bold = new FontWeightAxis(700);

    public final int weight;

    public FontWeightAxis(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightAxis && ((FontWeightAxis) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }
}
