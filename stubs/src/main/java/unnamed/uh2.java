/*
 * Stand-in for the Material "Outlined.PhotoCamera" icon holder under its obfuscated name: a caches
 * the icon once it is built.
 */
package unnamed;

public final class uh2 {
    public static d42 a;

    /** Rethrows the exception a failed continuation result carries (kotlin throwOnFailure). */
    public static void D(Object result) {
        ResultHolder.throwOnFailure(result);
    }

    private uh2() {
    }
}
