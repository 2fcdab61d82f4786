/*
 * Stand-in for the Compose draw cache parameters: the packed size (two float bit patterns) the
 * cached drawing was made for.
 */
package unnamed;

public interface DrawCacheParams {
    long getIntrinsicId();
}
