/*
 * The video part of a group call's statistics: per-mid send and receive lines, the encoder in use
 * and the first quality limitation reported.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class StatsSummary {
    /**
     * Two summaries are equal only when both per-mid lists hold equal elements in the same order,
     * since List.equals is used for them.
     */
    public final List sendByMid;
    public final List recvByMid;
    public final String encoderName;
    public final String qualityLimitationReason;

    public StatsSummary(List sendByMid, List recvByMid, String encoderName, String qualityLimitationReason) {
        this.sendByMid = sendByMid;
        this.recvByMid = recvByMid;
        this.encoderName = encoderName;
        this.qualityLimitationReason = qualityLimitationReason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatsSummary && sendByMid.equals(((StatsSummary) other).sendByMid)
                && recvByMid.equals(((StatsSummary) other).recvByMid)
                && Objects.equals(encoderName, ((StatsSummary) other).encoderName)
                && Objects.equals(qualityLimitationReason, ((StatsSummary) other).qualityLimitationReason);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same four fields that equals compares, so equal summaries always
        // hash alike.
        return Objects.hash(sendByMid, recvByMid, encoderName, qualityLimitationReason);
    }

    @Override
    public String toString() {
        return "StatsSummary(sendByMid=" + sendByMid + ", recvByMid=" + recvByMid + ", encoderName=" + encoderName
                + ", qualityLimitationReason=" + qualityLimitationReason + ")";
    }
}
