/*
 * Stand-in for the Material "Outlined.PhotoLibrary" icon holder under its obfuscated name: a caches
 * the icon once it is built.
 */
package unnamed;

public final class ed2 {
    public static d42 a;

    private ed2() {
    }
}
