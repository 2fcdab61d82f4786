/*
 * Phone number helpers of the lookup and the contacts sync: which region a number without its
 * country code is read in (an ISO code such as "RS"), and the number's E.164 form in it.
 */
package unnamed;

import java.util.Locale;

public final class PhoneNumbers {
    private PhoneNumbers() {
    }

    /** The region of the country (an ISO code), upper-cased; null when no calling code is known for it. */
    public static String dialCodeFor(String country) {
        String region = normalizeRegion(country);
        return region != null && !PhoneFormats.INSTANCE.format(region).isEmpty() ? region : null;
    }

    /** The region numbers are read in when nothing better is known: the device's. */
    public static String defaultDialCode() {
        return deviceRegion();
    }

    /** The number in E.164 form when read in region (see PhoneNumberFormatter.normalize). */
    public static String format(String number, String region, boolean strict) {
        return PhoneNumberFormatter.normalize(number, region, strict);
    }

    /** format under the name the contacts sync uses. */
    public static String toE164(String number, String region, boolean strict) {
        return format(number, region, strict);
    }

    /** The region as a two-letter upper-case ISO code, or null when it is not one. */
    public static String normalizeRegion(String region) {
        if (region == null) {
            return null;
        }
        String code = region.trim().toUpperCase(Locale.ROOT);
        return code.length() == 2 && Character.isLetter(code.charAt(0)) && Character.isLetter(code.charAt(1)) ? code : null;
    }

    /** The device's region (from its locale), upper-cased; "" when the locale names none. */
    public static String deviceRegion() {
        return Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
    }
}
