/*
 * Stand-in for the Compose Shape under its obfuscated name: the outline a surface is clipped to.
 */
package unnamed;

public interface rx3 {
}
