/*
 * Stand-in for a camera-pipe command that is never pruned and moves to the front of the list.
 */
package unnamed;

public final class Separator extends Item {
}
