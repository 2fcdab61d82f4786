/*
 * Marks a type that holds a statistics snapshot (as StatsSource does).
 */
package unnamed;

public interface StatsHolder {
}
