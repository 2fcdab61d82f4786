/*
 * Marks a type that supplies data to the app's screens and diagnostics (as StatsSource does).
 */
package unnamed;

public interface SourceBase {
}
