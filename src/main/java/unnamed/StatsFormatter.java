/*
 * Formats one stats item as a string. The mode byte chooses the item type, and the labels map
 * supplies display names or earlier samples, keyed by id or name.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class StatsFormatter implements ItemFormatter {
    public final byte mode;
    public final LinkedHashMap labels;

    public StatsFormatter(LinkedHashMap linkedHashMap, byte b) {
        this.mode = b;
        this.labels = linkedHashMap;
    }

    @Override
    public final Object format(Object obj) {
        String suffix;
        byte b = this.mode;
        LinkedHashMap linkedHashMap = this.labels;
        switch (b) {
            case 0:
                TrackEntry trackEntry = (TrackEntry) obj;
                trackEntry.getClass();
                String str = trackEntry.id;
                // Without a label, the id is passed to StringSearchKt.prefix with 8 and the result
                // is used in its place.
                String str2 = (String) linkedHashMap.get(str);
                if (str2 == null) {
                    str2 = StringSearchKt.prefix(8, str);
                }
                return ProtoAdapter.concat(str2, ":", trackEntry.value);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                String str3 = (String) entry.getKey();
                double doubleValue = ((Number) entry.getValue()).doubleValue();
                String str4 = (String) linkedHashMap.get(str3);
                // A known label is added in parentheses, so key a with label x yields "mida(x)="
                // followed by the value.
                if (str4 != null) {
                    suffix = ProtoAdapter.concat("(", str4, ")");
                } else {
                    suffix = "";
                }
                // Locale.ROOT keeps the decimal point independent of the device locale, and %.3e
                // turns 1234.5 into 1.235e+03.
                return ProtoAdapter.concatAll("mid", str3, suffix, "=", String.format(Locale.ROOT, "%.3e", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)));
            default:
                Quality quality = (Quality) obj;
                quality.getClass();
                String str5 = quality.name;
                // In this mode labels holds the previous Quality for each name, and the rate comes
                // from the byte difference against it.
                Quality quality2 = (Quality) linkedHashMap.get(str5);
                double d = 0.0d;
                if (quality2 != null) {
                    // Bytes become kilobits and are then divided by 4: 40000 more bytes gives
                    // 40000*8/1000 = 320, then 80. A negative difference is clamped to 0, and with
                    // no earlier sample the rate stays 0.
                    d = ((quality.bytes - quality2.bytes) * 8.0d) / 1000;
                    double d2 = 4;
                    d /= d2;
                    if (d < 0.0d) {
                        d = 0.0d;
                    }
                }
                int i = quality.width;
                int i2 = quality.height;
                // The cast truncates toward zero, so 79.9 prints as 79.
                int i3 = (int) d;
                StringBuilder sb = new StringBuilder(str5);
                sb.append("=");
                sb.append(i);
                sb.append("x");
                sb.append(i2);
                sb.append("/");
                sb.append(i3);
                sb.append("kbps/frames=");
                sb.append(quality.frames);
                // Inactive entries end with /off, giving for example
                // hd=1280x720/80kbps/frames=30/off.
                sb.append(quality.active ? "" : "/off");
                return sb.toString();
        }
    }
}
