/*
 * Stand-in for the Compose row scope as the receiver of row content.
 */
package unnamed;

public interface RowContext {
}
