/*
 * Stand-in for the Compose vector defaults under their obfuscated name: a is the default path
 * fill type (NonZero, 0).
 */
package unnamed;

public final class su4 {
    public static final int a = 0;

    private su4() {
    }
}
