/*
 * Stand-in for the CameraX camera-pipe's CameraIdentifier factory: create checks a system camera id
 * and wraps it; a blank id is refused with IllegalArgumentException. The two further arguments
 * (an owner and a flag) may be null and do not change the result.
 */
package unnamed;

public final class Coroutines2 {
    private Coroutines2() {
    }

    public static CameraIdentifier create(String systemId, Object owner, Object flag) {
        if (systemId == null || systemId.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be blank: '" + systemId + "'");
        }
        return new CameraIdentifier(systemId);
    }
}
