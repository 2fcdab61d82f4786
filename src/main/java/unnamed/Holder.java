/*
 * Mutable holder for one RenderTarget, which stays null until assigned.
 */
package unnamed;

public final class Holder {
    public RenderTarget target;
    /** A value of another type that some holders carry instead (orderings read it as a Rect or a String). */
    public Object value;
}
