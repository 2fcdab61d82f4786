/*
 * The media side of a group call as the call drives it: frame keys go in by key index, and it
 * tells whether a screen is shared or video is sent and gives a statistics snapshot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CallBackend extends MediaSession {
    boolean isScreenSharing();

    boolean hasActiveVideo();

    /** Stores key under keyIndex and hands it to the frame cryptors. */
    void addKey(int keyIndex, byte[] key);

    /** Suspends until the statistics are collected. */
    Object collectStats(Continuation<? super GroupAudioStats> continuation);
}
