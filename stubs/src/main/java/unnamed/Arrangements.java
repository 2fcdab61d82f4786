/*
 * Stand-in for the Compose arrangements under the name the top bar uses: defaultArrangement is the
 * column default, which places children one after another from the top.
 */
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement defaultArrangement = Qualifiers.top;
    /** The call screen's column: children one after another from the top. */
    public static final VerticalArrangement COLUMN_SPACING = defaultArrangement;
    /** The call screen's button row: the free space split evenly before, between and after them. */
    public static final HorizontalArrangement ROW_SPACING = new HorizontalArrangement() {
        @Override
        public void placeChildren(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection,
                int[] outPositions) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            float gap = (float) (totalSize - consumed) / (sizes.length + 1);
            float current = gap;
            boolean rtl = layoutDirection == LayoutDir.Rtl;
            for (int n = 0; n < sizes.length; n++) {
                int i = rtl ? sizes.length - 1 - n : n;
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }

        @Override
        public String toString() {
            return "Arrangement#SpaceEvenly";
        }
    };

    private Arrangements() {
    }
}
