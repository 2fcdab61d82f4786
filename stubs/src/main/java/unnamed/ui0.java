/*
 * Stand-in for the Compose Color companion under its obfuscated name: b is black.
 */
package unnamed;

public class ui0 {
    public static final long b = Colors.BLACK;
}
