/*
 * Stand-in for the Compose drag gesture detector as its node sees it: the axis it tracks and the
 * name of the state it is in ("idle", "waiting" or "recognized").
 */
package unnamed;

public interface GestureStateSource {
    Axis orientation();

    String stateName();
}
