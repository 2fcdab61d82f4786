/*
 * The MediaEngine backed by the native WebRTC stack: it can collect a report of audio levels,
 * energies, key state and sent video (null when there is nothing to report) and says whether
 * diagnostic logging is on.
 */
package unnamed

interface NativeMediaEngine : MediaEngine {
    fun collectReport(): MediaReport?

    fun isDiagnosticsEnabled(): Boolean
}
