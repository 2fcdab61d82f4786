/*
 * A record subclass with one mutable long field, lastUpdated.
 */
package unnamed;

public final class TimestampedEntry extends RecordBase {
    public long lastUpdated;
}
