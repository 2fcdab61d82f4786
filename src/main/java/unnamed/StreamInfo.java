/*
 * Information about a stream, passed to a Callback: yuvRequested tells whether the stream asked
 * for YUV frames.
 */
package unnamed;

public class StreamInfo {
    public final boolean yuvRequested;

    public StreamInfo(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
