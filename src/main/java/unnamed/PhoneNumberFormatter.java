/*
 * Brings a phone number typed in the forms into international form (+ and digits, E.164), reading
 * a number without its country code as one of region (an ISO code such as "RS").
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {
    }

    /**
     * The number in E.164 form, such as "+381641234567" for "064 123 4567" in "RS". A blank number
     * throws IllegalArgumentException. One that is not a valid number of its country throws too
     * when strict is set; otherwise its digits are kept as typed (with a leading + if it had one).
     */
    public static String normalize(String number, String region, boolean strict) {
        String text = number == null ? "" : number.trim();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("phone_invalid");
        }
        String iso = region == null ? "" : region.trim().toUpperCase(Locale.ROOT);
        String e164 = PhoneNumberUtils.formatNumberToE164(text, iso);
        if (e164 != null) {
            return e164;
        }
        if (strict) {
            throw new IllegalArgumentException("phone_invalid");
        }
        StringBuilder digits = new StringBuilder(text.startsWith("+") ? "+" : "");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() == 0 || digits.toString().equals("+")) {
            throw new IllegalArgumentException("phone_invalid");
        }
        return digits.toString();
    }
}
