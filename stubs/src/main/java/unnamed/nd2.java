/*
 * Stand-in for the Compose Spacer under its obfuscated name.
 */
package unnamed;

public class nd2 {
    /** An empty node sized by modifier. */
    public static void f(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
