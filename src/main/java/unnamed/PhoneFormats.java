/*
 * Phone number conventions by region: format gives a region's country calling code (the digits
 * after "+"), "" for a region it does not know.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PhoneFormats {
    /**
     * The one shared instance; the constructor is private, so every caller reads the same map,
     * built once.
     */
    public static final PhoneFormats INSTANCE = new PhoneFormats();

    private final Map<String, String> callingCodes = new HashMap<>();

    private PhoneFormats() {
        // Region and calling code alternate, so the table needs an even length or table[i + 1]
        // runs past its end.
        String[] table = {
                "RS", "381", "BA", "387", "ME", "382", "HR", "385", "SI", "386", "MK", "389", "AL", "355", "XK", "383",
                "BG", "359", "RO", "40", "HU", "36", "GR", "30", "TR", "90", "AT", "43", "DE", "49", "CH", "41",
                "IT", "39", "FR", "33", "ES", "34", "PT", "351", "NL", "31", "BE", "32", "LU", "352", "GB", "44",
                "IE", "353", "DK", "45", "NO", "47", "SE", "46", "FI", "358", "IS", "354", "PL", "48", "CZ", "420",
                "SK", "421", "UA", "380", "BY", "375", "MD", "373", "LT", "370", "LV", "371", "EE", "372", "RU", "7",
                "KZ", "7", "US", "1", "CA", "1", "MX", "52", "BR", "55", "AR", "54", "AU", "61", "NZ", "64",
                "CN", "86", "JP", "81", "KR", "82", "IN", "91", "IL", "972", "AE", "971", "EG", "20", "ZA", "27",
        };
        // Steps by two: table[i] is the key and table[i + 1] its code. A region listed twice keeps
        // its later code, while one code may serve many regions, as "US" and "CA" both give "1".
        for (int i = 0; i < table.length; i += 2) {
            callingCodes.put(table[i], table[i + 1]);
        }
    }

    public String format(String region) {
        // Locale.ROOT upper-casing lets "rs" find "RS" whatever the device locale; a null region
        // throws here.
        String code = callingCodes.get(region.toUpperCase(Locale.ROOT));
        return code != null ? code : "";
    }
}
