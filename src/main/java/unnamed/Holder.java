/*
 * Mutable holder for one RenderTarget, which stays null until assigned.
 */
package unnamed;

public final class Holder {
    public RenderTarget target;
}
