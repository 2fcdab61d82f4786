/*
 * Stand-in for the Material "Outlined.PhotoLibrary" icon holder under its obfuscated name: a caches
 * the icon once it is built.
 */
package unnamed;

public final class ed2 {
    public static d42 a;

    /** Finishes a set being built (kotlin SetBuilder.build): a read-only set of its elements. */
    public static java.util.Set h(f24 builder) {
        return java.util.Collections.unmodifiableSet(builder);
    }

    private ed2() {
    }
}
