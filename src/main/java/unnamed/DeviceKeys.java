/*
 * Where this device's group-call keys come from: store is the DeviceKeyStore holding the private
 * keysets, deviceId a ValueSource for this device's id.
 */
package unnamed;

public final class DeviceKeys {
    public final Object store;
    public final Object deviceId;

    public DeviceKeys(Object store, Object deviceId) {
        this.store = store;
        this.deviceId = deviceId;
    }
}
