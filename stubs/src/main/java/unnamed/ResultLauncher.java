/*
 * Stand-in for the AndroidX ActivityResultLauncher: launch starts the activity with the input its
 * contract takes.
 */
package unnamed;

public interface ResultLauncher {
    void launch(Object input);
}
