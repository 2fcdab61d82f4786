/* Stand-in for Material's SwipeToDismissBoxValue: where a swipe-to-dismiss row has been swiped. */
package unnamed;

public enum Direction {
    StartToEnd,
    EndToStart,
    Settled
}
