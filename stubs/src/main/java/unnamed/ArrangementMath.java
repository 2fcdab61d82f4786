/*
 * Stand-in for the Compose arrangement arithmetic: placeSpaceBetween puts the first child at the
 * start, the last at the end and spreads the others with equal gaps.
 */
package unnamed;

public final class ArrangementMath {
    private ArrangementMath() {
    }

    /**
     * Writes the position of each child into outPositions. The free space is split into
     * max(count - 1, 1) gaps; with reverseInput the children are walked from the last, and a single
     * child is pushed to the end. For example, total 100 and sizes {10, 20, 10} give 0, 40 and 90.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int gaps = Math.max(sizes.length - 1, 1);
        float gap = (float) (totalSize - consumed) / gaps;
        float current = reverseInput && sizes.length == 1 ? gap : 0.0f;
        if (reverseInput) {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        } else {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }
    }
}
