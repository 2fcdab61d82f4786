/*
 * Abstract base for records; TimestampedEntry builds on it.
 */
package unnamed;

public abstract class RecordBase {
}
