/*
 * Stand-in for the Compose generic outline: any path.
 */
package unnamed;

public final class PathOutline extends OutlineShape {
    public final PathImpl path;

    public PathOutline(PathImpl path) {
        this.path = path;
    }
}
