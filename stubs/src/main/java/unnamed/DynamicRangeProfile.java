/*
 * Stand-in for CameraX's DynamicRange: an encoding (1 SDR, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby
 * Vision) and a bit depth.
 */
package unnamed;

/**
 * Equal by encoding and bit depth alone; (6, 10) hashes to 6*31+10 = 196.
 */
public final class DynamicRangeProfile {
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HLG = 3;
    public static final int ENCODING_HDR10 = 4;
    public static final int ENCODING_HDR10_PLUS = 5;
    public static final int ENCODING_DOLBY_VISION = 6;

    public final int encoding;
    public final int bitDepth;

    public DynamicRangeProfile(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRangeProfile
                && ((DynamicRangeProfile) other).encoding == encoding
                && ((DynamicRangeProfile) other).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + encoding + "/" + bitDepth + "bit";
    }
}
