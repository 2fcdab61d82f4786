/*
 * A callback bound to an owner; kind says what for. Kind 11 is the app services an
 * ActiveSessionHolder (owner) gives its group call, which the call engine only keeps.
 */
package unnamed;

public final class CameraCallback implements CallServices {
    public final Object owner;
    public final byte kind;

    public CameraCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
