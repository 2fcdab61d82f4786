/*
 * Stand-in for something the Compose runtime releases when its slot is removed (a restart scope).
 */
package unnamed;

public interface Releasable {
    void release();
}
