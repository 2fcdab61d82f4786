/*
 * Stand-in for Material ripple's StateLayer: a is whether the ripple is bounded, b the ripple alpha
 * supplier, c the animated layer alpha, d the current interactions (an ArrayList), e the one the
 * layer shows.
 */
package unnamed;

public final class hg {
    public boolean a;
    public Object b;
    public Animatable c;
    public Object d;
    public Object e;
}
