/*
 * One media report of a group call: audio levels and energies by track id (key "0" is the local
 * microphone), the frame cryptor's keys by name, the sent video, the sent packet count and the
 * send key index (null when unknown).
 */
package unnamed;

import java.util.Map;

public final class MediaReport {
    public final Map<String, Double> audioLevels;
    public final Map<String, Double> energies;
    public final Map<String, String> cryptorKeys;
    public final SendInfo sendInfo;
    public final Long sentCount;
    public final Integer sendKeyIndex;

    public MediaReport(Map<String, Double> audioLevels, Map<String, Double> energies, Map<String, String> cryptorKeys,
            SendInfo sendInfo, Long sentCount, Integer sendKeyIndex) {
        this.audioLevels = audioLevels;
        this.energies = energies;
        this.cryptorKeys = cryptorKeys;
        this.sendInfo = sendInfo;
        this.sentCount = sentCount;
        this.sendKeyIndex = sendKeyIndex;
    }
}
