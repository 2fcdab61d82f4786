/*
 * Stand-in for the AndroidX ActivityResultLauncher: starts a request with its input; it is a pr2
 * (the same launcher under its obfuscated name).
 */
package unnamed;

public interface ResultLauncher extends pr2 {
}
