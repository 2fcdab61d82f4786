/*
 * Stand-in for the CameraX camera exception: a camera operation could not be done.
 */
package unnamed;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
