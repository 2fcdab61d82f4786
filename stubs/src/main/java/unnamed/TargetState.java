/*
 * Stand-in for a navigation target being filled in: router, key, navigator, action on arrival,
 * and the labels and theme taken from the component (null without one).
 */
package unnamed;

public final class TargetState {
    public NavRouter router;
    public NavKey navKey;
    public Navigator navigator;
    public Action action;
    public Object primary;
    public Object secondary;
    public ThemeRef theme;
}
