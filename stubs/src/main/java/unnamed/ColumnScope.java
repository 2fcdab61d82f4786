/*
 * Stand-in for the Compose column scope as a column's content lambda receives it.
 */
package unnamed;

public interface ColumnScope extends ColumnContext {
}
