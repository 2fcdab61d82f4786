/*
 * Which load generation produced a directory's data and when (elapsedRealtime milliseconds).
 */
package unnamed;

public final class FetchMarker {
    public int generation;
    public long fetchedAt;
}
