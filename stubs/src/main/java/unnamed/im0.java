/*
 * Stand-in for the Compose BorderStroke under its obfuscated name: the border a surface draws, if any.
 */
package unnamed;

public interface im0 {
}
