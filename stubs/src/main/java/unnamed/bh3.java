/*
 * Stand-in for a Compose value that a dz2 takes together with its frame time.
 */
package unnamed;

public interface bh3 {
}
