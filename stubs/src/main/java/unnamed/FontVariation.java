/*
 * Stand-in for one font of a Compose variable font family: its weight and the variation settings
 * it is drawn with.
 */
package unnamed;

public final class FontVariation {
    public final FontWeightAxis weight;
    public final AxisList variationSettings;

    public FontVariation(FontWeightAxis weight, AxisList variationSettings) {
        this.weight = weight;
        this.variationSettings = variationSettings;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariation && ((FontVariation) other).weight.equals(weight)
                && ((FontVariation) other).variationSettings.equals(variationSettings);
    }

    @Override
    public int hashCode() {
        return weight.hashCode() * 31 + variationSettings.hashCode();
    }
}
