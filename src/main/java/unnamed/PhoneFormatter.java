/*
 * A phone number formatted for display (StringCompare.format: the device's country format;
 * unformattable numbers stay as they are).
 */
package unnamed;

public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String phone) {
        return StringCompare.format(phone);
    }
}
