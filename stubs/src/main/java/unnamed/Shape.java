/*
 * Stand-in for the Compose Shape: the outline a surface is clipped to.
 */
package unnamed;

public interface Shape {
}
