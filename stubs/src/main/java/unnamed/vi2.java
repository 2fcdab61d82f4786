/*
 * Stand-in for the Compose lazy list item scope under its obfuscated name: the receiver of an item
 * body.
 */
package unnamed;

public interface vi2 {
}
