/*
 * Stand-in for DataStore's SingleProcessDataStore: updates are queued as QueuedWork on workQueue
 * and applied one at a time to the data in stateStore.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class SerialStore {
    public final StateStore stateStore;
    public WorkActor workQueue;

    public SerialStore(Object initial, CoroutineScope scope, BufferedQueue queue) {
        stateStore = new StateStore(initial);
        workQueue = new WorkActor(this, scope, queue);
    }
}
