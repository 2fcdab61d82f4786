/*
 * Stand-in for the AndroidX ActivityResultLauncher under its obfuscated name: launch starts the
 * activity with the input its contract takes.
 */
package unnamed;

public interface pr2 {
    void launch(Object input);
}
