/*
 * Call audio on the device: start takes audio focus and switches to communication mode, stop
 * gives both back, update re-reads the routes and select moves audio to a route. routes holds the
 * current route and the available ones as a pair (AudioRoute, List of AudioRoute).
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AudioSession {
    public final AudioManager audioManager;
    public final ObservableStateFlow routes = new ObservableStateFlow(new Pair(null, CollectionsKt.emptyList()));
    private AudioFocusRequest focusRequest;

    public AudioSession(Context context) {
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    /** Throws IllegalStateException when audio focus is refused (for example during a phone call). */
    public final void start() {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes).build();
        if (audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            throw new IllegalStateException("audio focus denied");
        }
        focusRequest = request;
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        update();
    }

    public final void stop() {
        audioManager.clearCommunicationDevice();
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
        routes.setValue(new Pair(null, CollectionsKt.emptyList()));
    }

    /** Publishes the current route and the routes available now. */
    public final void update() {
        ArrayList available = new ArrayList<>();
        for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
            AudioRoute route = route(device);
            if (route != null && RouteTypes.supported.contains(route.type)) {
                available.add(route);
            }
        }
        AudioDeviceInfo current = audioManager.getCommunicationDevice();
        routes.setValue(new Pair(current != null ? route(current) : null, available));
    }

    /** Moves call audio to route; false when the device is gone or refuses. */
    public final boolean select(AudioRoute route) {
        for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
            if (device.getId() == route.id) {
                boolean switched = audioManager.setCommunicationDevice(device);
                update();
                return switched;
            }
        }
        return false;
    }

    /**
     * Moves call audio to the route the user picked as an AudioEndpoint: the available route of
     * the same type (its kind) and, when several have that type, the same name. False when none.
     */
    public final boolean selectEndpoint(AudioEndpoint endpoint) {
        AudioRoute match = null;
        for (Object element : (List) ((Pair) routes.getValue()).getSecond()) {
            AudioRoute route = (AudioRoute) element;
            if (route.type == endpoint.kind && (match == null || Objects.equals(route.name, endpoint.name))) {
                match = route;
            }
        }
        return match != null && select(match);
    }

    /** listener hears of audio devices that come and go, on the main thread. */
    public final void register(AudioDeviceCallback listener) {
        audioManager.registerAudioDeviceCallback(listener, null);
    }

    private static AudioRoute route(AudioDeviceInfo device) {
        int type;
        switch (device.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                type = AudioRoute.EARPIECE;
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                type = AudioRoute.SPEAKER;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                type = AudioRoute.WIRED_HEADSET;
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                type = AudioRoute.BLUETOOTH;
                break;
            default:
                return null;
        }
        CharSequence name = device.getProductName();
        return new AudioRoute(type, device.getId(), name != null ? name.toString() : null);
    }
}
