/*
 * What hosts a call's audio on the device: setAudioEnabled turns the call's audio on or off.
 */
package unnamed;

public interface CallHost {
    void setAudioEnabled(boolean enabled);
}
