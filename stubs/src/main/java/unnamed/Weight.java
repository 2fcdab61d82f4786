/* Stand-in for Compose's FontWeight (100 to 1000). */
package unnamed;

public final class Weight {
    public static final Weight NORMAL = new Weight(400);

    public final int weight;

    /**
     * Unlike Compose's FontWeight, this accepts any weight, with no 1 to 1000 check.
     */
    public Weight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
