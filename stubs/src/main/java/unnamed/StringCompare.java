/*
 * Stand-in for the Compose padding modifiers under the name some bodies use: symmetric padding
 * with defaults, and the padding that a scaffold hands its content.
 */
package unnamed;

public final class StringCompare {
    private StringCompare() {
    }

    /** Paddings.paddingSymmetric: bit 1 of mask defaults horizontal to 0, bit 2 vertical. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** padding with both paddings given, for a modifier held as a Modifier2. */
    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical) {
        return (Modifier2) padding(modifier, horizontal, vertical, 0);
    }

    /** The modifier padded by the insets that the scaffold gave its content (a padding element). */
    public static Modifier insetPadding(Modifier modifier, RowScope insets) {
        if (insets instanceof LayoutElement) {
            return modifier.then(ModifierChain.of(insets));
        }
        return modifier;
    }

    /** A phone number formatted for display in the device's country; unformattable numbers stay as they are. */
    public static String format(String phone) {
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(phone, java.util.Locale.getDefault().getCountry());
        return formatted != null ? formatted : phone;
    }

    /** Compares two strings, a null one first (kotlin's compareValues). */
    public static int compare(String a, String b) {
        return Comparisons.compareValues(a, b);
    }
}
