/*
 * The companion object of CallRecord (its CallRecord.Companion).
 */
package unnamed;

public final class CallRecordCompanion {
}
