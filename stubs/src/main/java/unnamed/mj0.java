/*
 * Stand-in for the Compose column scope under its obfuscated name: the receiver of a column body.
 */
package unnamed;

public interface mj0 {
}
