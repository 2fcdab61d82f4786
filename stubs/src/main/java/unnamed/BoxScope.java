/*
 * Stand-in for the Compose layout scope that a composable lambda with a receiver gets (a box's or a
 * column's); the bodies only check it is there.
 */
package unnamed;

public interface BoxScope {
}
