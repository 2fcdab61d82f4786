/*
 * Stand-in for the Compose PaddingValues under its obfuscated name: the inner padding of a surface's content.
 */
package unnamed;

public interface rz2 {
}
