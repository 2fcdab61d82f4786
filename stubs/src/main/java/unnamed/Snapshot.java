/*
 * Stand-in for the Compose prepared selection a key binding edits: it starts from a text field
 * value (mode is its text, focus its selection) and also holds the handler's offset mapping, the
 * current layout and the field state. A binding changes mode and focus in place.
 */
package unnamed;

public final class Snapshot {
    public String mode;
    public long focus;
    public final Object mapping;
    public final Object layout;
    public final KeyState state;

    public Snapshot(Focus initial, Object mapping, Object layout, KeyState state) {
        this.mode = initial.mode;
        this.focus = initial.focus;
        this.mapping = mapping;
        this.layout = layout;
        this.state = state;
    }

    /** A disk cache read (coil's DiskLruCache.Snapshot): the cache and the entry it reads. */
    public Object cache;
    public Object entry;

    public Snapshot(Object cache, Object entry) {
        this.mapping = null;
        this.layout = null;
        this.state = null;
        this.cache = cache;
        this.entry = entry;
    }
}
