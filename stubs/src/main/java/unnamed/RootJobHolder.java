/*
 * Stand-in for CameraX camera-pipe's CameraPipe as its shutdown sees it: the root job that every
 * camera coroutine runs under.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class RootJobHolder {
    public final Job rootJob;

    public RootJobHolder(Job rootJob) {
        this.rootJob = rootJob;
    }

    public final Job getRootJob() {
        return rootJob;
    }
}
