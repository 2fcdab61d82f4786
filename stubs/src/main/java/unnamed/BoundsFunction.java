/*
 * Stand-in for the bringIntoView bounds lambda: the part of the target to show (null: all of it).
 */
package unnamed;

public interface BoundsFunction {
    Bounds invoke(LayoutTarget target);
}
