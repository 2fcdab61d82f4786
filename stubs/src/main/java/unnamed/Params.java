/*
 * Stand-in for the Firebase data transport uploader's stores: the event store and the client
 * health metrics store (in practice the same SQLite store).
 */
package unnamed;

public final class Params {
    public final EventDatabase eventStore;
    public final EventDatabase metricsStore;

    public Params(EventDatabase eventStore, EventDatabase metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
