/*
 * Stand-in for the Compose 'wght' font variation setting (weight 1 to 1000).
 */
package unnamed;

/**
 * Unlike Compose's FontVariation.weight, this stub does not reject values outside 1 to 1000.
 */
public final class FontWeightSetting implements AxisItem {
    public final int weight;

    public FontWeightSetting(int weight) {
        this.weight = weight;
    }

    @Override
    public String axisName() {
        return "wght";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSetting && ((FontWeightSetting) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontVariation.Setting(axisName='wght', value=" + weight + ')';
    }
}
