/*
 * What video this device handles in group calls; maxVideos is how many remote videos it asks
 * the server for at most.
 */
package unnamed;

public final class VideoProfile {
    public final int maxVideos;

    public VideoProfile(int maxVideos) {
        this.maxVideos = maxVideos;
    }
}
