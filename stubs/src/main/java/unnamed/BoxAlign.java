/*
 * Stand-in for the Compose two-axis alignment under the name some bodies use; BoxAlignment is one.
 */
package unnamed;

public interface BoxAlign {
}
