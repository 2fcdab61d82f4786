/*
 * One entry of a peer connection's statistics (an RTCStats): its id, type, time (µs) and named
 * values, read as text or as a number (null when absent or of the other kind).
 */
package unnamed;

import java.util.Map;

public final class StatsReport {
    public final String id;
    public final String type;
    public final double timestampUs;
    public final Map<String, Object> values;

    public StatsReport(String id, String type, double timestampUs, Map<String, Object> values) {
        this.timestampUs = timestampUs;
        this.id = id;
        this.type = type;
        this.values = values;
    }

    public String text(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public Double number(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
