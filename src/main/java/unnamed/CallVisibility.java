/*
 * How much of a call the user sees: the full screen, a picture-in-picture window, or nothing. The
 * group call asks for as many videos as the ordinal allows (all, one, none).
 */
package unnamed;

public enum CallVisibility {
    SHOWN, PIP, HIDDEN
}
