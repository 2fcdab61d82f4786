/*
 * Stand-in for AndroidX's ActivityResultLauncher of a multiple-permissions request: launch asks the
 * system for the permissions, and the result goes to the callback it was registered with.
 */
package unnamed;

public interface PermissionLauncher {
    void launch(String[] permissions);
}
