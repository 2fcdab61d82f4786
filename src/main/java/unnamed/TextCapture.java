/*
 * The output transformation of the phone number field: invoke shows the digits typed as the
 * region writes a number (PhoneNumberUtils' formatting), or as typed when they are not a number
 * of that region yet.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

public final class TextCapture implements Action {
    public final String regionCode;

    public TextCapture(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public Object invoke(Object text) {
        String typed = text.toString();
        String formatted = typed.isEmpty() ? null : PhoneNumberUtils.formatNumber(typed, regionCode);
        return formatted != null ? formatted : typed;
    }
}
