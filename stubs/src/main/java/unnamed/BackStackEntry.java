/*
 * Stand-in for an AndroidX navigation back stack entry: the destination it shows.
 */
package unnamed;

public final class BackStackEntry {
    public final Destination destination;

    public BackStackEntry(Destination destination) {
        this.destination = destination;
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + destination.info.route + ")";
    }
}
