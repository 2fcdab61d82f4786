/*
 * Stand-in for the Compose arrangements under the name the top bar uses: defaultArrangement is the
 * column default, which places children one after another from the top.
 */
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement defaultArrangement = Qualifiers.top;
    /** Arrangement.Top under the names some bodies use. */
    public static final VerticalArrangement VerticalTop = defaultArrangement;
    public static final VerticalArrangement TOP = defaultArrangement;
    public static final VerticalArrangement top = defaultArrangement;
    /** Arrangement.Start: children one after another from the start (the right in a right-to-left layout). */
    public static final HorizontalArrangement HorizontalStart = new HorizontalArrangement() {
        @Override
        public void placeChildren(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection,
                int[] outPositions) {
            boolean rtl = layoutDirection == LayoutDir.Rtl;
            int current = rtl ? totalSize : 0;
            for (int i = 0; i < sizes.length; i++) {
                if (rtl) {
                    current -= sizes[i];
                    outPositions[i] = current;
                } else {
                    outPositions[i] = current;
                    current += sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    };
    /** The call screen's column: children one after another from the top. */
    public static final VerticalArrangement COLUMN_SPACING = defaultArrangement;
    /** Arrangement.Start under the name some bodies use. */
    public static final HorizontalArrangement START = HorizontalStart;
    /** Arrangement.End: children packed against the end edge (the left one in RTL). */
    public static final HorizontalArrangement END = new HorizontalArrangement() {
        @Override
        public void placeChildren(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection,
                int[] outPositions) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            boolean rtl = layoutDirection == LayoutDir.Rtl;
            int current = rtl ? 0 : totalSize - consumed;
            for (int n = 0; n < sizes.length; n++) {
                int i = rtl ? sizes.length - 1 - n : n;
                outPositions[i] = current;
                current += sizes[i];
            }
        }

        @Override
        public String toString() {
            return "Arrangement#End";
        }
    };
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
