/*
 * One received track in a stats line: its id and the value shown for it (such as its energy).
 */
package unnamed;

public final class TrackEntry {
    public final String id;
    public final Object value;

    public TrackEntry(String id, Object value) {
        this.id = id;
        this.value = value;
    }
}
