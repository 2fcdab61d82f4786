/*
 * Stand-in for a listener interface that the merged helper classes implement; the code calls none
 * of its members.
 */
package unnamed;

public interface ModeListener {
}
