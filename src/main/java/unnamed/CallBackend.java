/*
 * The media side of a group call as the call drives it: frame keys go in by key index, and it
 * tells whether its camera runs or video is sent and gives a statistics snapshot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CallBackend extends MediaSession {
    boolean isCameraEnabled();

    boolean hasActiveVideo();

    /** Stores key under keyIndex and hands it to the frame cryptors. */
    void addKey(int keyIndex, byte[] key);

    /** Suspends until the statistics are collected. */
    Object collectStats(Continuation<? super GroupAudioStats> continuation);
}
