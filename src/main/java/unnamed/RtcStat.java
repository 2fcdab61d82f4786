/*
 * One entry of a WebRTC statistics report: its id, type (such as "inbound-rtp"), timestamp in
 * microseconds and its members by name.
 */
package unnamed;

import java.util.Map;

public final class RtcStat {
    public final String id;
    public final String type;
    public final double timestamp;
    public final Map values;

    public RtcStat(String id, String type, double timestamp, Map values) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }

    /** The member as a string, or null when it is missing or not a string. */
    public String getString(String name) {
        Object value = values.get(name);
        return value instanceof String ? (String) value : null;
    }

    /** The member as a double, or null when it is missing or not a number. */
    public Double getDouble(String name) {
        Object value = values.get(name);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    /** getString under the name the group call's stats code uses. */
    public String get(String name) {
        return getString(name);
    }

    /** getDouble under the name the group call's stats code uses. */
    public Double num(String name) {
        return getDouble(name);
    }
}
