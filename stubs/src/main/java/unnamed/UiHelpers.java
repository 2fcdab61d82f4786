/*
 * Stand-in for the Compose padding modifiers under the name the top bar uses; a set bit of mask
 * leaves that inset at its default of 0 (see Paddings).
 */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The composable lambda remembered at this place under key: the same block while lambda stays
     * the same object, a new one when the body is another.
     */
    public static ComposableBlock rememberBlock(int key, Object lambda, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || ((ComposableBlock) remembered).lambda.block != lambda) {
            remembered = new ComposableBlock(key, true, lambda);
            composer.updateRememberedValue(remembered);
        }
        return (ComposableBlock) remembered;
    }

    /**
     * A device address for logs with all but its last two groups hidden: "00:11:22:33:44:55" gives
     * "**:**:**:**:44:55". An address without groups keeps only its last four characters.
     */
    public static String maskAddress(String address) {
        if (address == null) {
            return null;
        }
        String[] groups = address.split(":", -1);
        if (groups.length < 3) {
            int keep = Math.min(4, address.length());
            return "*".repeat(address.length() - keep) + address.substring(address.length() - keep);
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < groups.length; i++) {
            if (i > 0) {
                masked.append(':');
            }
            masked.append(i < groups.length - 2 ? "*".repeat(groups[i].length()) : groups[i]);
        }
        return masked.toString();
    }

    /** Removes the text from start to end of an edit buffer (see SelectionBuilder.delete). */
    public static void deleteRange(SelectionBuilder buffer, int start, int end) {
        buffer.delete(start, end);
    }

    /** Bit 1 of mask defaults horizontal, bit 2 defaults vertical. */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return (ModifierChain) Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Bits 1, 2, 4 and 8 of mask default start, top, end and bottom. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (ModifierChain) Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
