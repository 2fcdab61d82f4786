/*
 * kotlinx.coroutines' channel sentinels: CLOSED stands in a slot for an element that a closed
 * channel will never deliver.
 */
package unnamed;

public final class Sentinels {
    public static final Marker CLOSED = new Marker("CLOSED");

    private Sentinels() {
    }
}
