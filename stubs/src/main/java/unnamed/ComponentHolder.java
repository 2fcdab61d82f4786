/*
 * Stand-in for a holder of a component description (a, null when there is none).
 */
package unnamed;

public final class ComponentHolder {
    public ComponentInfo a;
}
