/*
 * What hosts a call's audio on the device: setAudioEnabled turns the call's audio on or off.
 */
package unnamed;

public interface CallHost {
    void setAudioEnabled(boolean enabled);

    /** The call's audio now plays through route. */
    void onCallEndpoint(AudioRoute route);
}
