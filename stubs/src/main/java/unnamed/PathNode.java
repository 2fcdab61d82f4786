/*
 * Stand-in for a Compose vector path command; CLOSE ends the current subpath. Each command reads
 * as in SVG path data ("M x y", "L x y", "l dx dy", "Z"), as PathBuilder writes them.
 */
package unnamed;

public abstract class PathNode {
    public static final PathNode CLOSE = new PathNode() {
        @Override
        public String toString() {
            return "Z";
        }
    };
}
