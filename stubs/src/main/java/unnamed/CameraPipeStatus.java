/*
 * Stand-in for CameraX camera-pipe's camera status values: DISCONNECTED disconnected, ERROR failed with
 * an error, CLOSED closed normally.
 */
package unnamed;

public final class CameraPipeStatus {
    public static final CameraPipeStatus DISCONNECTED = new CameraPipeStatus("DISCONNECTED");
    public static final CameraPipeStatus ERROR = new CameraPipeStatus("ERROR");
    public static final CameraPipeStatus CLOSED = new CameraPipeStatus("CLOSED");

    public final String name;

    private CameraPipeStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
