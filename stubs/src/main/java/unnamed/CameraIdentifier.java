/*
 * Stand-in for the CameraX camera-pipe camera identifier: the system id of a camera (Coroutines2
 * makes one).
 */
package unnamed;

public final class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && id.equals(((CameraIdentifier) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + id + ")";
    }
}
