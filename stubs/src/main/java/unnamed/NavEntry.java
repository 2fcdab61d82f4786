/*
 * Stand-in for a navigation back-stack entry and the source (navigator) it came from.
 */
package unnamed;

public final class NavEntry {
    public final Object source;

    public NavEntry(Object source) {
        this.source = source;
    }
}
