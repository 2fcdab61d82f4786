/*
 * Told by the shared AudioSession when audio devices come or go (a headset plugged in, a
 * Bluetooth device connecting): while a call is active and the set of devices a call can use
 * changed, the session re-reads and publishes its routes, so the calls show the new ones.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

public final class SessionReadyListener extends AudioDeviceCallback {
    public final ActiveSessionHolder holder;
    /** value: the ids (a Set of Integer) of the call-capable devices seen at the last callback. */
    public final DataHolder knownDevices;

    public SessionReadyListener(ActiveSessionHolder holder, DataHolder knownDevices) {
        this.holder = holder;
        this.knownDevices = knownDevices;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        devicesChanged();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        devicesChanged();
    }

    /** The first callback (right after registering, listing every device) only records them. */
    void devicesChanged() {
        AudioSession session = (AudioSession) holder.callContext.audio.session;
        AudioManager audioManager = session.audioManager;
        Set<Integer> ids = new HashSet<>();
        for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
            ids.add(device.getId());
        }
        Object known = knownDevices.value;
        knownDevices.value = ids;
        if (known != null && !known.equals(ids) && holder.isActive()) {
            session.update();
        }
    }
}
