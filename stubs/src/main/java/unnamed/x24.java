/*
 * Stand-in for the Compose TextStyle under its obfuscated name: the text style a surface gives its content.
 */
package unnamed;

public interface x24 {
}
