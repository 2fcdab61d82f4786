/*
 * Stand-in for the Compose horizontal alignment under the name some bodies use; HorizontalBias is
 * one.
 */
package unnamed;

public interface HorizontalAlign extends HorizontalAlignment {
}
