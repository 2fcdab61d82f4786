/*
 * Stand-in for the Compose lazy layout measure policy (kept, never run without layout).
 */
package unnamed;

public interface ItemData {
}
