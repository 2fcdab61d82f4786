/*
 * Stand-in for the Compose row measure policy under the name some bodies hold it by; RowPolicy is
 * one.
 */
package unnamed;

public interface IconPainter {
}
