/*
 * Stand-in for the Compose empty scatter set of graphics layers.
 */
package unnamed;

public final class LayerSets {
    public static final LayerSet EMPTY = new LayerSet() {
        @Override
        public boolean add(RenderLayer layer) {
            throw new UnsupportedOperationException("The empty layer set is read-only");
        }
    };

    private LayerSets() {
    }
}
