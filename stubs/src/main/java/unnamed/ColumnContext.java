/*
 * Stand-in for the Compose column scope as the receiver of column content; ColumnScopeImpl is one.
 */
package unnamed;

public interface ColumnContext {
}
