/*
 * Stand-in for CameraX camera-pipe's camera status values: v disconnected, w failed with an error,
 * y closed normally.
 */
package unnamed;

public final class f90 {
    public static final f90 v = new f90("DISCONNECTED");
    public static final f90 w = new f90("ERROR");
    public static final f90 y = new f90("CLOSED");

    public final String name;

    private f90(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
